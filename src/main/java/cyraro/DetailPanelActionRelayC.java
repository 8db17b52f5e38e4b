package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the detail panel's third handler.
 */
final class DetailPanelActionRelayC implements ActionListener {
    private DetailPanel detailPanel;
  
    DetailPanelActionRelayC(DetailPanel panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.onDetailPanelActionRelayC(event);
    }
}
