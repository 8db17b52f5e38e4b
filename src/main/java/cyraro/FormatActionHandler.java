package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's character-change handler (access$200).
 */
final class FormatActionHandler implements ActionListener {
    private WritingModeDialog dataPanel;
  
    FormatActionHandler(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    WritingModeDialog.access$200(dataPanel, event);
    }
}
