package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to the relationships panel's handler.
 */
final class RelationshipsContinueListener implements ActionListener {
   private RelationshipsPanel owner;

   RelationshipsContinueListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Every action event reaches the handler unchanged. Nothing is filtered or queued here.
      this.owner.continueButtonActionPerformed(event);
   }
}
