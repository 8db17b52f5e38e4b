package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button's action events to the scene ideas panel's help handler.
 */
final class CharacterSceneIdeasHelpListener implements ActionListener {
   /**
    * Set only by the constructor; a null panel fails on the first click, not at construction.
    */
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasHelpListener(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      this.owner.helpButtonActionPerformed(event);
   }
}
