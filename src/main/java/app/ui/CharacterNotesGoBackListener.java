package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to the notes panel's handler.
 */
final class CharacterNotesGoBackListener implements ActionListener {
   private NotesPanel owner;

   CharacterNotesGoBackListener(NotesPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Forwards the event unchanged; what going back does is decided entirely by the panel.
      this.owner.backButton_actionPerformed(event);
   }
}
