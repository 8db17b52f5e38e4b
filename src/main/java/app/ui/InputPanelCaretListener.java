package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the scene ideas panel to that panel's handler. It keeps no state.
 */
final class InputPanelCaretListener implements CaretListener {
   private SceneIdeasPanel2 inputPanel;

   InputPanelCaretListener(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      this.inputPanel.sceneEditorCaretUpdate(event);
   }
}
