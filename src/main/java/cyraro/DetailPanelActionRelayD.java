package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Close handler.
 */
final class DetailPanelActionRelayD implements ActionListener {
    private TextPaneDialog detailPanel;
  
    DetailPanelActionRelayD(TextPaneDialog panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.closeButtonActionPerformed(event);
    }
}
