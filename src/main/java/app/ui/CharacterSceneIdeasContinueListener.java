package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to the scene ideas panel's continue handler.
 */
final class CharacterSceneIdeasContinueListener implements ActionListener {
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasContinueListener(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Forwarded unchanged; this listener adds no checks, so any guard belongs in the panel.
      this.owner.continueButtonActionPerformed(event);
   }
}
