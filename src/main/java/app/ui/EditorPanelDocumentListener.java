package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the notes text on every document change, so no separate save step is needed.
 */
final class EditorPanelDocumentListener implements DocumentListener {
   private NotesPanel editorPanel;

   EditorPanelDocumentListener(NotesPanel panel) {
      this.editorPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.editorPanel.saveText();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.editorPanel.saveText();
   }

   /**
    * Attribute-only changes also trigger a save, so all three kinds of edit are handled alike.
    */
   public final void changedUpdate(DocumentEvent event) {
      this.editorPanel.saveText();
   }
}
