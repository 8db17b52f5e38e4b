package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Sends the question spinner's changes to the owning panel.
 */
final class StoryArcQuestionListener implements ChangeListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * The owner is stored as given and is not checked for null; every spinner change is sent to it.
    */
   StoryArcQuestionListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void stateChanged(ChangeEvent e) {
      // The event is passed on unchanged, and this listener keeps no state beyond the owner.
      owner.questionSpinnerStateChanged(e);
   }
}
