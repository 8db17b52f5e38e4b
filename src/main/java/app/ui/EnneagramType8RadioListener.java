package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 8 radio button's action event to the type panel's handler.
 */
final class EnneagramType8RadioListener implements ActionListener {
   private EnneagramTypePanel owner;

   EnneagramType8RadioListener(EnneagramTypePanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The handler saves the radio selection, then calls the frame's refreshPanels(). This stores
      // index 7.
      EnneagramTypePanel.type8RadioActionPerformed(this.owner, event);
   }
}
