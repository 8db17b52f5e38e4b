package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes editor to the personality general panel's handler.
 */
final class PersonalityGeneralCaretListener implements CaretListener {
   private PersonalityGeneralPanel owner;

   PersonalityGeneralCaretListener(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The handler is static, so the owning panel is passed as the first argument with the event.
      PersonalityGeneralPanel.notesEditorCaretUpdate(this.owner, event);
   }
}
