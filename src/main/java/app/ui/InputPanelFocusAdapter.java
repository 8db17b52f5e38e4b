package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the scene ideas panel to two separate handlers.
 */
final class InputPanelFocusAdapter extends FocusAdapter {
   private SceneIdeasPanel2 inputPanel;

   InputPanelFocusAdapter(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      this.inputPanel.sceneEditorFocusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.inputPanel.sceneEditorFocusLost(event);
   }
}
