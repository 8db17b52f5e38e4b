package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards the notes editor's focus gain and loss to the personality general panel's handlers.
 */
final class FocusRelay extends FocusAdapter {
   private PersonalityGeneralPanel owner;

   FocusRelay(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void focusGained(FocusEvent event) {
      PersonalityGeneralPanel.access$500(this.owner, event);
   }

   public final void focusLost(FocusEvent event) {
      PersonalityGeneralPanel.access$600(this.owner, event);
   }
}
