/*
 * Routes focus-gained and focus-lost events, unchanged, to the owning NotesPanel's
 * editor_focusGained and editor_focusLost, keeping all focus handling inside that panel.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CharacterNotesFocusAdapter extends FocusAdapter {
   private NotesPanel owner;

   CharacterNotesFocusAdapter(NotesPanel panel) {
      this.owner = panel;
   }

   public final void focusGained(FocusEvent event) {
      this.owner.editor_focusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.owner.editor_focusLost(event);
   }
}
