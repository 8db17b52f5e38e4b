/*
 * Passes each caret event, unchanged, to sceneEditorCaretUpdate on the owning SceneIdeasPanel2, so
 * all caret handling stays in that panel.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CharacterSceneIdeasCaretListener implements CaretListener {
   private SceneIdeasPanel2 owner;

   CharacterSceneIdeasCaretListener(SceneIdeasPanel2 panel) {
      this.owner = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      this.owner.sceneEditorCaretUpdate(event);
   }
}
