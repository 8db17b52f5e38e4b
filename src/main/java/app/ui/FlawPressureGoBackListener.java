package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to the flaw pressure panel's handler.
 */
final class FlawPressureGoBackListener implements ActionListener {
   private FlawPressurePanel panel;

   FlawPressureGoBackListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   /**
    * Swing delivers action events on the event dispatch thread, so the handler runs there.
    */
   public final void actionPerformed(ActionEvent event) {
      this.panel.goBackButtonActionPerformed(event);
   }
}
