/*
 * Calls the owning NotesPanel's saveText on every document notification, whether insertion,
 * removal or attribute change, ignoring the event details, so each change triggers one save.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class CharacterNotesDocumentListener implements DocumentListener {
   private NotesPanel owner;

   CharacterNotesDocumentListener(NotesPanel panel) {
      this.owner = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.owner.saveText();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.owner.saveText();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.owner.saveText();
   }
}
