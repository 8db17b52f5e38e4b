package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one notes panel handler, distinct from the other action listeners.
 */
final class EditorPanelHelpListener implements ActionListener {
   private NotesPanel editorPanel;

   EditorPanelHelpListener(NotesPanel panel) {
      this.editorPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each notes action listener calls a different handler, so keep this pairing with its
      // control.
      this.editorPanel.helpButton_actionPerformed(event);
   }
}
