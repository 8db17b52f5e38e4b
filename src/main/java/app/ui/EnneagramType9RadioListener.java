package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 9 radio button's action event to the type panel's handler.
 */
final class EnneagramType9RadioListener implements ActionListener {
   private EnneagramTypePanel owner;

   EnneagramType9RadioListener(EnneagramTypePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The handler saves the radio selection, then calls the frame's refreshPanels(). This stores
      // index 8.
      EnneagramTypePanel.type9RadioActionPerformed(this.owner, event);
   }
}
