package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button's action events to the notes panel's handler.
 */
final class CharacterNotesHelpListener implements ActionListener {
   private NotesPanel owner;

   CharacterNotesHelpListener(NotesPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Forwards the event unchanged; which help page opens is decided by the panel.
      this.owner.helpButton_actionPerformed(event);
   }
}
