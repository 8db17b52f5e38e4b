/*
 * Calls the held panel's storeNotes on every document notification, whether insertion, removal or
 * attribute change, ignoring the event details, so the notes are stored again after each change.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PersonalityFurtherDevDocumentListener implements DocumentListener {
   private PersonalityFurtherDevPanel panel;

   PersonalityFurtherDevDocumentListener(PersonalityFurtherDevPanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.panel.storeNotes();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.storeNotes();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.panel.storeNotes();
   }
}
