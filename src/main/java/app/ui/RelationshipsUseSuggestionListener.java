package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Use Suggestion button's action events to the relationships panel's handler.
 */
final class RelationshipsUseSuggestionListener implements ActionListener {
   /**
    * Fixed at construction. Each Use Suggestion action goes to this panel's handler with the event
    * unchanged.
    */
   private RelationshipsPanel owner;

   RelationshipsUseSuggestionListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      this.owner.useSuggestionButtonActionPerformed(event);
   }
}
