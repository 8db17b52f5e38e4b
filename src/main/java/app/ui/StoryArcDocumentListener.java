package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the story editor's text on every insert, removal or attribute change.
 */
final class StoryArcDocumentListener implements DocumentListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null, since every document event calls back into it.
    */
   StoryArcDocumentListener(StoryArcPanel owner) {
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
      // Attribute-only changes such as formatting are forwarded as well, not only inserts and
      // removals.
      owner.saveEditorText();
   }
}
