package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to the scene ideas panel's go-back handler.
 */
final class CharacterSceneIdeasGoBackListener implements ActionListener {
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasGoBackListener(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Forwarded unchanged; where going back leads is decided entirely by the panel.
      this.owner.goBackButtonActionPerformed(event);
   }
}
