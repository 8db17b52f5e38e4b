/*
 * Routes focus-gained and focus-lost events, unchanged, to sceneEditorFocusGained and
 * sceneEditorFocusLost on the owning SceneIdeasPanel2, so all focus handling stays in that panel.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CharacterSceneIdeasFocusAdapter extends FocusAdapter {
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasFocusAdapter(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void focusGained(FocusEvent event) {
      this.owner.sceneEditorFocusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.owner.sceneEditorFocusLost(event);
   }
}
