package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to the notes panel's handler.
 */
final class CharacterNotesContinueListener implements ActionListener {
   private NotesPanel owner;

   CharacterNotesContinueListener(NotesPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each click reaches the handler with its event unchanged; this class adds no checks of its
      // own.
      this.owner.continueButton_actionPerformed(event);
   }
}
