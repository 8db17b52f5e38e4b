package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one specific handler on the enneagram type panel.
 */
final class ButtonPanelActionListener1 implements ActionListener {
   private EnneagramTypePanel buttonPanel;

   ButtonPanelActionListener1(EnneagramTypePanel panel) {
      this.buttonPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each numbered sibling routes to a different handler, so they must stay paired with their
      // buttons.
      EnneagramTypePanel.access$900(this.buttonPanel, event);
   }
}
