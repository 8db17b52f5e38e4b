package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's second action handler.
 */
final class DataPanelActionRelayB implements ActionListener {
    private WritingModeDialog dataPanel;
  
    DataPanelActionRelayB(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dataPanel.onDataPanelActionRelayB(event);
    }
}
