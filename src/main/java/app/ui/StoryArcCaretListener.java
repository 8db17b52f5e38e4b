package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Sends the story editor's caret moves to the owning panel.
 */
final class StoryArcCaretListener implements CaretListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null, since every caret move calls storyEditorCaretUpdate on it.
    */
   StoryArcCaretListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void caretUpdate(CaretEvent e) {
      owner.storyEditorCaretUpdate(e);
   }
}
