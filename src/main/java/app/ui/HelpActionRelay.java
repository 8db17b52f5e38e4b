package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button's actions to PersonalityFurtherDevPanel.helpActionPerformed.
 */
final class HelpActionRelay
  implements ActionListener
{
  HelpActionRelay(PersonalityFurtherDevPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent) {
    PersonalityFurtherDevPanel.helpActionPerformed(this.target, paramActionEvent);
  }

  private PersonalityFurtherDevPanel target;
}
