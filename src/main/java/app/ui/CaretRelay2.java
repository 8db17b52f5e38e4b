package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes editor to the personality general panel's handler.
 */
final class CaretRelay2 implements CaretListener {
   private PersonalityGeneralPanel owner;

   CaretRelay2(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      PersonalityGeneralPanel.access$400(this.owner, event);
   }
}
