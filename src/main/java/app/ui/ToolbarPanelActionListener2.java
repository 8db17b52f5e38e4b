package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to another personality general panel handler, distinct from the first
 * toolbar listener.
 */
final class ToolbarPanelActionListener2 implements ActionListener {
   private PersonalityGeneralPanel toolbarPanel;

   ToolbarPanelActionListener2(PersonalityGeneralPanel panel) {
      this.toolbarPanel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      // The event is passed on unchanged, and the handler decides what the action does.
      PersonalityGeneralPanel.access$700(this.toolbarPanel, event);
   }
}
