package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Show/Hide Suggestion button's action events to the relationships panel's handler.
 */
final class RelationshipsShowSuggestionListener implements ActionListener {
   private RelationshipsPanel owner;

   RelationshipsShowSuggestionListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // This listener holds no show/hide state, so both directions go through the same handler
      // call.
      this.owner.showSuggestionButtonActionPerformed(event);
   }
}
