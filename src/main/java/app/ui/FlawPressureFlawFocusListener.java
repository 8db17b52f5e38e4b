package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the flaw editor to the flaw pressure panel's two handlers.
 */
final class FlawPressureFlawFocusListener extends FocusAdapter {
   /**
    * Both FocusAdapter methods are overridden, so neither focus gain nor focus loss is dropped.
    */
   private FlawPressurePanel panel;

   FlawPressureFlawFocusListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      this.panel.flawEditorFocusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.panel.flawEditorFocusLost(event);
   }
}
