package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Like the other point area listeners, saves the story generator fields with saveToModel() on every
 * document change.
 */
final class StoryGeneratorPoint8AreaListener
  implements DocumentListener
{
  StoryGeneratorPoint8AreaListener(StoryGeneratorPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void insertUpdate(DocumentEvent event) {
    this.target.saveToModel();
  }
  @Override
  public final void removeUpdate(DocumentEvent event) {
    this.target.saveToModel();
  }
  /**
   * Unlike the other point listeners, attribute-only changes save as well, so restyling point 8
   * also triggers saveToModel.
   */
  @Override
  public final void changedUpdate(DocumentEvent event) {
    this.target.saveToModel();
  }
  private StoryGeneratorPanel target;
}
