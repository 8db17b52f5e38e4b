package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards the question spinner's changes to the personality general panel's handler.
 */
final class PersonalityGeneralSpinnerListener implements ChangeListener {
   private PersonalityGeneralPanel owner;

   /**
    * Also fires when code sets the spinner's value, not only on user input.
    */
   PersonalityGeneralSpinnerListener(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void stateChanged(ChangeEvent event) {
      PersonalityGeneralPanel.questionSpinnerStateChanged(this.owner, event);
   }
}
