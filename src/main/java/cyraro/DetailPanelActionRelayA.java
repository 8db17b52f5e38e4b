package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Find Next handler.
 */
final class DetailPanelActionRelayA implements ActionListener {
    private TextPaneDialog detailPanel;
  
    DetailPanelActionRelayA(TextPaneDialog panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.findNextButtonActionPerformed(event);
    }
}
