package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the scene ideas text on every document change, so no separate save step is needed.
 */
final class CharacterSceneIdeasDocumentListener implements DocumentListener {
   /**
    * Set only by the constructor.
    */
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasDocumentListener(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.owner.saveEditorText();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.owner.saveEditorText();
   }

   /**
    * Attribute-only changes save too, so every kind of edit goes through saveEditorText alike.
    */
   public final void changedUpdate(DocumentEvent event) {
      this.owner.saveEditorText();
   }
}
