package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the show/hide-suggestion button's clicks to the owning panel.
 */
final class StoryArcToggleSuggestionListener implements ActionListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * The owner is stored as given and is not checked for null; every click is sent to it.
    */
   StoryArcToggleSuggestionListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      // The event is passed on unchanged, and this listener keeps no state beyond the owner.
      owner.toggleSuggestionButtonActionPerformed(e);
   }
}
