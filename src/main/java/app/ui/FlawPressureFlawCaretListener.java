package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the flaw editor to the flaw pressure panel's handler. It keeps no state.
 */
final class FlawPressureFlawCaretListener implements CaretListener {
   private FlawPressurePanel panel;

   FlawPressureFlawCaretListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   /**
    * Caret events also arrive when text is inserted or deleted, not only on clicks and arrow keys.
    */
   public final void caretUpdate(CaretEvent event) {
      this.panel.flawEditorCaretUpdate(event);
   }
}
