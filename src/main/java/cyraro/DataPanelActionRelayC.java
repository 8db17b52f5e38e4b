package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's third action handler.
 */
final class DataPanelActionRelayC implements ActionListener {
    private WritingModeDialog dataPanel;
  
    DataPanelActionRelayC(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dataPanel.onDataPanelActionRelayC(event);
    }
}
