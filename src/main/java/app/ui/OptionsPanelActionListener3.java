package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one relationships panel handler, distinct from the other option
 * listeners.
 */
final class OptionsPanelActionListener3 implements ActionListener {
   private RelationshipsPanel optionsPanel;

   OptionsPanelActionListener3(RelationshipsPanel panel) {
      this.optionsPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each option listener calls a different handler, so keep this pairing with its control.
      this.optionsPanel.showSuggestionButtonActionPerformed(event);
   }
}
