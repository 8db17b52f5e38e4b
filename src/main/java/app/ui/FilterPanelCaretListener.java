package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves on the further development panel to that panel's handler. It keeps no
 * state.
 */
final class FilterPanelCaretListener implements CaretListener {
   private PersonalityFurtherDevPanel filterPanel;

   FilterPanelCaretListener(PersonalityFurtherDevPanel panel) {
      this.filterPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      PersonalityFurtherDevPanel.notesPaneCaretUpdate(this.filterPanel, event);
   }
}
