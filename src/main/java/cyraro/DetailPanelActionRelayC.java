package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Replace All handler.
 */
final class DetailPanelActionRelayC implements ActionListener {
    private TextPaneDialog detailPanel;
  
    DetailPanelActionRelayC(TextPaneDialog panel)
    {
      this.detailPanel = panel;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    detailPanel.replaceAllButtonActionPerformed(event);
    }
}
