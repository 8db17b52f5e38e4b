/*
 * Forwards every caret event it receives, unchanged, to the owning NotesPanel's
 * editor_caretUpdate, so all caret handling lives in that panel.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CharacterNotesCaretListener implements CaretListener {
   private NotesPanel owner;

   CharacterNotesCaretListener(NotesPanel panel) {
      this.owner = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      this.owner.editor_caretUpdate(event);
   }
}
