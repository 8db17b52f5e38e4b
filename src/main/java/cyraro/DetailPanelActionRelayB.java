package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Replace handler.
 */
final class DetailPanelActionRelayB implements ActionListener {
    private TextPaneDialog detailPanel;
  
    DetailPanelActionRelayB(TextPaneDialog panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.replaceButtonActionPerformed(event);
    }
}
