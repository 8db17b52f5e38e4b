package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to the character profile panel's handler.
 */
final class CharacterProfileGoBackListener implements ActionListener {
   /**
    * Set only by the constructor; a null panel fails on the first click, not here.
    */
   private CharacterProfilePanel owner;

   CharacterProfileGoBackListener(CharacterProfilePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      this.owner.goBackButtonActionPerformed(event);
   }
}
