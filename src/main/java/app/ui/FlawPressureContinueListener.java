package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to the flaw pressure panel's handler.
 */
final class FlawPressureContinueListener implements ActionListener {
   /**
    * Set once in the constructor; a null panel only fails at the first click.
    */
   private FlawPressurePanel panel;

   FlawPressureContinueListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      this.panel.continueButtonActionPerformed(event);
   }
}
