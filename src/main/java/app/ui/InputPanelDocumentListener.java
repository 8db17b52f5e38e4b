package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the scene ideas text on every document change, so no separate save step is needed.
 */
final class InputPanelDocumentListener implements DocumentListener {
   private SceneIdeasPanel2 inputPanel;

   InputPanelDocumentListener(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.inputPanel.saveEditorText();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.inputPanel.saveEditorText();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.inputPanel.saveEditorText();
   }
}
