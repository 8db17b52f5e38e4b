package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the owning panel.
 */
final class StoryArcHelpListener implements ActionListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   /**
    * owner must be non-null, since each click calls its helpButtonActionPerformed.
    */
   StoryArcHelpListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      owner.helpButtonActionPerformed(e);
   }
}
