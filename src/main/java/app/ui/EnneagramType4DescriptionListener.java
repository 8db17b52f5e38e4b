package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 4 Description button's clicks to the type panel's handler.
 */
final class EnneagramType4DescriptionListener implements ActionListener {
   private EnneagramTypePanel owner;

   EnneagramType4DescriptionListener(EnneagramTypePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The handler ignores the event and asks the frame to show the help entry keyed "Type4".
      EnneagramTypePanel.type4DescriptionButtonActionPerformed(this.owner, event);
   }
}
