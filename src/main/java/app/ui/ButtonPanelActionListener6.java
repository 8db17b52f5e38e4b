package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one specific handler on the enneagram type panel.
 */
final class ButtonPanelActionListener6 implements ActionListener {
   private EnneagramTypePanel buttonPanel;

   ButtonPanelActionListener6(EnneagramTypePanel panel) {
      this.buttonPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The target handler differs from the other numbered siblings, so keep this pairing with its
      // button.
      EnneagramTypePanel.access$1200(this.buttonPanel, event);
   }
}
