package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves on the relationships panel to that panel's handler. It keeps no state.
 */
final class OptionsPanelCaretListener implements CaretListener {
   private RelationshipsPanel optionsPanel;

   OptionsPanelCaretListener(RelationshipsPanel panel) {
      this.optionsPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      this.optionsPanel.notesEditorCaretUpdate(event);
   }
}
