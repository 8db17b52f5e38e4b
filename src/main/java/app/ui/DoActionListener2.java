package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to ListPanel.access$200 on the stored panel.
 */
final class DoActionListener2
  implements ActionListener
{
  DoActionListener2(ListPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent) {
    ListPanel.access$200(this.target, paramActionEvent);
  }

  private ListPanel target;
}
