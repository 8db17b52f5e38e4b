package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to the scene ideas panel's continue handler.
 */
final class InputPanelActionListener3 implements ActionListener {
   private SceneIdeasPanel2 inputPanel;

   InputPanelActionListener3(SceneIdeasPanel2 panel) {
      this.inputPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      this.inputPanel.continueButtonActionPerformed(event);
   }
}
