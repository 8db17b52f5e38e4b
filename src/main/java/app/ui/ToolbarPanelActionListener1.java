package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to one personality general panel handler, distinct from the second
 * toolbar listener.
 */
final class ToolbarPanelActionListener1 implements ActionListener {
   private PersonalityGeneralPanel toolbarPanel;

   ToolbarPanelActionListener1(PersonalityGeneralPanel panel) {
      this.toolbarPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityGeneralPanel.access$800(this.toolbarPanel, event);
   }
}
