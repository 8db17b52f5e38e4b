package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards the notes editor's focus gain and loss to the personality general panel's handlers.
 */
final class PersonalityGeneralFocusListener extends FocusAdapter {
   private PersonalityGeneralPanel owner;

   PersonalityGeneralFocusListener(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void focusGained(FocusEvent event) {
      PersonalityGeneralPanel.notesEditorFocusGained(this.owner, event);
   }

   public final void focusLost(FocusEvent event) {
      // Losing focus has its own handler; swapping the two would leave formatting on after the
      // editor loses focus.
      PersonalityGeneralPanel.notesEditorFocusLost(this.owner, event);
   }
}
