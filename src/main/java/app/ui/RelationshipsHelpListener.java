package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button's action events to the relationships panel's handler.
 */
final class RelationshipsHelpListener implements ActionListener {
   /**
    * Set once by the constructor. Every help action goes to this same panel.
    */
   private RelationshipsPanel owner;

   RelationshipsHelpListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      this.owner.helpButtonActionPerformed(event);
   }
}
