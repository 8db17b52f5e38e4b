package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards the question spinner's changes to the personality general panel's handler.
 */
final class ChangeRelay implements ChangeListener {
   private PersonalityGeneralPanel owner;

   ChangeRelay(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void stateChanged(ChangeEvent event) {
      PersonalityGeneralPanel.access$300(this.owner, event);
   }
}
