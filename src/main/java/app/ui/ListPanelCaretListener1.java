package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves to one flaw pressure panel handler. It keeps no state.
 */
final class ListPanelCaretListener1 implements CaretListener {
   private FlawPressurePanel listPanel;

   ListPanelCaretListener1(FlawPressurePanel panel) {
      this.listPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // This listener differs from the second caret listener, which calls a different handler.
      this.listPanel.flawEditorCaretUpdate(event);
   }
}
