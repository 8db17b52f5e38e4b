package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the relationship notes on every document change, so edits persist without an explicit
 * save.
 */
final class OptionsPanelDocumentListener implements DocumentListener {
   private RelationshipsPanel optionsPanel;

   OptionsPanelDocumentListener(RelationshipsPanel panel) {
      this.optionsPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.optionsPanel.saveNotes();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.optionsPanel.saveNotes();
   }

   /**
    * Attribute-only changes also save the notes, so all three kinds of edit are handled alike.
    */
   public final void changedUpdate(DocumentEvent event) {
      this.optionsPanel.saveNotes();
   }
}
