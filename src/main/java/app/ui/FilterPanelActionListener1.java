package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one further development panel handler, distinct from the second filter
 * listener.
 */
final class FilterPanelActionListener1 implements ActionListener {
   private PersonalityFurtherDevPanel filterPanel;

   FilterPanelActionListener1(PersonalityFurtherDevPanel panel) {
      this.filterPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityFurtherDevPanel.continueActionPerformed(this.filterPanel, event);
   }
}
