package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the personality general panel's handler.
 */
final class PersonalityGeneralHelpListener implements ActionListener {
   private PersonalityGeneralPanel owner;

   PersonalityGeneralHelpListener(PersonalityGeneralPanel panel) {
      // Set once and never reassigned, so every help click goes to this one panel.
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityGeneralPanel.helpButtonActionPerformed(this.owner, event);
   }
}
