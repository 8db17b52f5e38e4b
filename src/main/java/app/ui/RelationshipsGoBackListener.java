package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to the relationships panel's handler.
 */
final class RelationshipsGoBackListener implements ActionListener {
   private RelationshipsPanel owner;

   RelationshipsGoBackListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged. This class adds no checks or state of its own.
      this.owner.goBackButtonActionPerformed(event);
   }
}
