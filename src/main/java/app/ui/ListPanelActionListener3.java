package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one flaw pressure panel handler, distinct from the other listeners.
 */
final class ListPanelActionListener3 implements ActionListener {
   private FlawPressurePanel listPanel;

   ListPanelActionListener3(FlawPressurePanel panel) {
      this.listPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each list action listener calls a different handler, so keep this pairing with its
      // control.
      this.listPanel.flawSuggestionToggleActionPerformed(event);
   }
}
