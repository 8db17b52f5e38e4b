package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the flaw Show/Hide Suggestion button's clicks to the flaw pressure panel's handler.
 */
final class FlawPressureFlawToggleListener implements ActionListener {
   private FlawPressurePanel panel;

   FlawPressureFlawToggleListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   /**
    * No show or hide state is passed, so the panel's handler must work out which one applies.
    */
   public final void actionPerformed(ActionEvent event) {
      this.panel.flawSuggestionToggleActionPerformed(event);
   }
}
