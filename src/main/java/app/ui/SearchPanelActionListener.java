package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events on the character profile panel to that panel's handler.
 */
final class SearchPanelActionListener implements ActionListener {
   private CharacterProfilePanel searchPanel;

   SearchPanelActionListener(CharacterProfilePanel panel) {
      this.searchPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      this.searchPanel.goBackButtonActionPerformed(event);
   }
}
