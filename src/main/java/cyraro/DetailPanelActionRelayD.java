package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the detail panel's fourth handler.
 */
final class DetailPanelActionRelayD implements ActionListener {
    private DetailPanel detailPanel;
  
    DetailPanelActionRelayD(DetailPanel panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.onDetailPanelActionRelayD(event);
    }
}
