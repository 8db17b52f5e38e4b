package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to the owning panel.
 */
final class StoryArcContinueListener implements ActionListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null, since each click calls its continueButtonActionPerformed.
    */
   StoryArcContinueListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      owner.continueButtonActionPerformed(e);
   }
}
