package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 5 Description button's clicks to the type panel's handler.
 */
final class EnneagramType5DescriptionListener implements ActionListener {
   private EnneagramTypePanel owner;

   EnneagramType5DescriptionListener(EnneagramTypePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The handler ignores the event and asks the frame to show the help entry keyed "Type5".
      EnneagramTypePanel.type5DescriptionButtonActionPerformed(this.owner, event);
   }
}
