package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes panel to that panel's handler. It keeps no state.
 */
final class EditorPanelCaretListener implements CaretListener {
   private NotesPanel editorPanel;

   EditorPanelCaretListener(NotesPanel panel) {
      this.editorPanel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      // The event is passed through unchanged, so the handler sees the original caret positions.
      this.editorPanel.editor_caretUpdate(event);
   }
}
