package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Stores the notes on every document change, so edits persist without an explicit save.
 */
final class FilterPanelDocumentListener implements DocumentListener {
   private PersonalityFurtherDevPanel filterPanel;

   FilterPanelDocumentListener(PersonalityFurtherDevPanel panel) {
      this.filterPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.filterPanel.storeNotes();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.filterPanel.storeNotes();
   }

   /**
    * Attribute-only changes also store the notes, so all three kinds of edit are handled alike.
    */
   public final void changedUpdate(DocumentEvent event) {
      this.filterPanel.storeNotes();
   }
}
