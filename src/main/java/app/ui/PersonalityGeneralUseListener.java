package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Use Suggestion button's clicks to the personality general panel's handler.
 */
final class PersonalityGeneralUseListener implements ActionListener {
   private PersonalityGeneralPanel owner;

   /**
    * The panel is kept for the listener's life and handed to the static handler on every click.
    */
   PersonalityGeneralUseListener(PersonalityGeneralPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityGeneralPanel.useSuggestionButtonActionPerformed(this.owner, event);
   }
}
