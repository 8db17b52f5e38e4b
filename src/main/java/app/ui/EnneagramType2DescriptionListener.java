package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 2 Description button's clicks to the type panel's handler.
 */
final class EnneagramType2DescriptionListener implements ActionListener {
   private EnneagramTypePanel owner;

   EnneagramType2DescriptionListener(EnneagramTypePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The handler ignores the event and asks the frame to show the help entry keyed "Type2".
      EnneagramTypePanel.type2DescriptionButtonActionPerformed(this.owner, event);
   }
}
