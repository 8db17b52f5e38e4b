package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one of the scene ideas panel's handlers. It keeps no state.
 */
final class InputPanelActionListener implements ActionListener {
   private SceneIdeasPanel2 inputPanel;

   InputPanelActionListener(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // Each listener class calls a different panel handler, so they are not interchangeable.
      this.inputPanel.goBackButtonActionPerformed(event);
   }
}
