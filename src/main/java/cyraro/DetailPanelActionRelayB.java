package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the detail panel's second handler.
 */
final class DetailPanelActionRelayB implements ActionListener {
    private DetailPanel detailPanel;
  
    DetailPanelActionRelayB(DetailPanel panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.onDetailPanelActionRelayB(event);
    }
}
