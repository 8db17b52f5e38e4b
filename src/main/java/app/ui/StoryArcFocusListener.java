package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends the story editor's focus gain and loss to the owning panel.
 */
final class StoryArcFocusListener extends FocusAdapter {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null. Both FocusAdapter callbacks are overridden and forwarded.
    */
   StoryArcFocusListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void focusGained(FocusEvent e) {
      owner.storyEditorFocusGained(e);
   }
   
   @Override
   public final void focusLost(FocusEvent e) {
      owner.storyEditorFocusLost(e);
   }
}
