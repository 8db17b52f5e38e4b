package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's section-change handler (access$300).
 */
final class DataPanelActionRelayB implements ActionListener {
    private WritingModeDialog dataPanel;
  
    DataPanelActionRelayB(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    WritingModeDialog.access$300(dataPanel, event);
    }
}
