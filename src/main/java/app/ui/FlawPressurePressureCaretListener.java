package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the pressure editor to the flaw pressure panel's handler.
 */
final class FlawPressurePressureCaretListener implements CaretListener {
   /**
    * Separate from the flaw caret listener because each editor has its own caret handler on the
    * panel.
    */
   private FlawPressurePanel panel;

   FlawPressurePressureCaretListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      this.panel.pressureEditorCaretUpdate(event);
   }
}
