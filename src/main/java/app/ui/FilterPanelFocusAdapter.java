package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the further development panel to two separate handlers.
 */
final class FilterPanelFocusAdapter extends FocusAdapter {
   private PersonalityFurtherDevPanel filterPanel;

   FilterPanelFocusAdapter(PersonalityFurtherDevPanel panel) {
      this.filterPanel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      PersonalityFurtherDevPanel.notesPaneFocusGained(this.filterPanel, event);
   }

   public final void focusLost(FocusEvent event) {
      PersonalityFurtherDevPanel.notesPaneFocusLost(this.filterPanel, event);
   }
}
