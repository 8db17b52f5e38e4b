package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's Close handler (access$100).
 */
final class DataPanelActionRelayA implements ActionListener {
    private WritingModeDialog dataPanel;
  
    DataPanelActionRelayA(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    WritingModeDialog.access$100(dataPanel, event);
    }
}
