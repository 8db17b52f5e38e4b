package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to a second scene ideas panel handler, distinct from the first action
 * listener.
 */
final class InputPanelActionListener2 implements ActionListener {
   private SceneIdeasPanel2 inputPanel;

   InputPanelActionListener2(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      this.inputPanel.helpButtonActionPerformed(event);
   }
}
