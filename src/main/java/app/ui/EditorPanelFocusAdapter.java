package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the notes panel to two separate handlers.
 */
final class EditorPanelFocusAdapter extends FocusAdapter {
   private NotesPanel editorPanel;

   EditorPanelFocusAdapter(NotesPanel panel) {
      this.editorPanel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      this.editorPanel.editor_focusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.editorPanel.editor_focusLost(event);
   }
}
