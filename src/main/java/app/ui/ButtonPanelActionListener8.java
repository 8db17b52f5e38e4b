package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one specific handler on the enneagram type panel.
 */
final class ButtonPanelActionListener8 implements ActionListener {
   private EnneagramTypePanel buttonPanel;

   ButtonPanelActionListener8(EnneagramTypePanel panel) {
      this.buttonPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The target handler differs from the other numbered siblings, so keep this pairing with its
      // button.
      EnneagramTypePanel.access$1800(this.buttonPanel, event);
   }
}
