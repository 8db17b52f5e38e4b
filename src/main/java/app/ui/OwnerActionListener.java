package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the use-suggestion button's clicks to the owning panel.
 */
final class OwnerActionListener implements ActionListener {
   
   // Fields
   private SceneIdeasPanel owner = null;
   
   OwnerActionListener(SceneIdeasPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      owner.useSuggestionButtonActionPerformed(e);
   }
}
