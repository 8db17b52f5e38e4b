package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's first action handler.
 */
final class DataPanelActionRelayA implements ActionListener {
    private WritingModeDialog dataPanel;
  
    DataPanelActionRelayA(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dataPanel.onDataPanelActionRelayA(event);
    }
}
