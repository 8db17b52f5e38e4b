/*
 * Calls the owning SceneIdeasPanel's saveEditorText on every insert, removal or attribute change
 * in the observed document, so any edit leads straight to a save.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class SceneIdeasDocumentListener implements DocumentListener {
   
   // Fields
   private SceneIdeasPanel owner = null;
   
   SceneIdeasDocumentListener(SceneIdeasPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void insertUpdate(DocumentEvent e) {
      owner.saveEditorText();
   }
   
   @Override
   public final void removeUpdate(DocumentEvent e) {
      owner.saveEditorText();
   }
   
   @Override
   public final void changedUpdate(DocumentEvent e) {
      owner.saveEditorText();
   }
}
