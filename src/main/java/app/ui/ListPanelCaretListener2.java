package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves to a second flaw pressure panel handler, distinct from the first caret
 * listener.
 */
final class ListPanelCaretListener2 implements CaretListener {
   private FlawPressurePanel listPanel;

   ListPanelCaretListener2(FlawPressurePanel panel) {
      this.listPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      this.listPanel.pressureEditorCaretUpdate(event);
   }
}
