package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to another further development panel handler, distinct from the first
 * filter listener.
 */
final class FilterPanelActionListener2 implements ActionListener {
   private PersonalityFurtherDevPanel filterPanel;

   FilterPanelActionListener2(PersonalityFurtherDevPanel panel) {
      this.filterPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityFurtherDevPanel.goBackActionPerformed(this.filterPanel, event);
   }
}
