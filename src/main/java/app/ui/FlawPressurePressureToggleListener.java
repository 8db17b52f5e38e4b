package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the pressure Show/Hide Suggestion button's clicks to the flaw pressure panel's handler.
 */
final class FlawPressurePressureToggleListener implements ActionListener {
   private FlawPressurePanel panel;

   FlawPressurePressureToggleListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Only the event is passed, so any toggle state must be kept by the panel.
      this.panel.pressureSuggestionToggleActionPerformed(event);
   }
}
