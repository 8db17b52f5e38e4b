package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to StoryPanel.helpClicked on the stored panel.
 */
final class StoryPanelHelpListener
  implements ActionListener
{
  StoryPanelHelpListener(StoryPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    // helpClicked is static and takes the panel explicitly, so the stored panel is passed in.
    StoryPanel.helpClicked(this.target, event);
  }

  private StoryPanel target;
}
