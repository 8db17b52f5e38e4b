/*
 * Keeps the panel passed at construction and supplies it, together with each event, to a static
 * method on PersonalityFurtherDevPanel, so one shared handler serves every panel instance.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button's actions to PersonalityFurtherDevPanel.helpActionPerformed.
 */
final class PersonalityFurtherDevHelpListener
  implements ActionListener
{
  PersonalityFurtherDevHelpListener(PersonalityFurtherDevPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    PersonalityFurtherDevPanel.helpActionPerformed(this.target, event);
  }

  private PersonalityFurtherDevPanel target;
}
