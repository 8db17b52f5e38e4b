package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to ListPanel.access$100 on the stored panel.
 */
final class DoSecondActionListener
  implements ActionListener
{
  DoSecondActionListener(ListPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent) {
    ListPanel.access$100(this.target, paramActionEvent);
  }

  private ListPanel target;
}
