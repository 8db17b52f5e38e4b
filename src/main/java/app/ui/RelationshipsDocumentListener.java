/*
 * Calls the owning RelationshipsPanel's saveNotes on every document notification, whether
 * insertion, removal or attribute change, ignoring the event details, so each change triggers one
 * save.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class RelationshipsDocumentListener implements DocumentListener {
   private RelationshipsPanel owner;

   RelationshipsDocumentListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.owner.saveNotes();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.owner.saveNotes();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.owner.saveNotes();
   }
}
