package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to the further development panel's handler.
 */
final class PersonalityFurtherDevGoBackListener implements ActionListener {
   private PersonalityFurtherDevPanel panel;

   PersonalityFurtherDevGoBackListener(PersonalityFurtherDevPanel panel) {
      // Set once here and never reassigned, so every click goes to the same panel's handler.
      this.panel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityFurtherDevPanel.goBackActionPerformed(this.panel, event);
   }
}
