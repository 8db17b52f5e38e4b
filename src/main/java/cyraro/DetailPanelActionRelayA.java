package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the detail panel's first handler.
 */
final class DetailPanelActionRelayA implements ActionListener {
    private DetailPanel detailPanel;
  
    DetailPanelActionRelayA(DetailPanel panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.onDetailPanelActionRelayA(event);
    }
}
