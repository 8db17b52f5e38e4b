package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to StoryPanel.helpClicked on the stored panel.
 */
final class StoryActionListener
  implements ActionListener
{
  StoryActionListener(StoryPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent) {
    StoryPanel.helpClicked(this.target, paramActionEvent);
  }

  private StoryPanel target;
}
