package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to the owning panel.
 */
final class StoryArcGoBackListener implements ActionListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null, since each click calls its goBackButtonActionPerformed.
    */
   StoryArcGoBackListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      owner.goBackButtonActionPerformed(e);
   }
}
