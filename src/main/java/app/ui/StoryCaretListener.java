package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards every caret move to StoryPanel.editorCaretMoved on the stored panel.
 */
final class StoryCaretListener
  implements CaretListener
{
  StoryCaretListener(StoryPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void caretUpdate(CaretEvent paramCaretEvent) {
    StoryPanel.editorCaretMoved(this.target, paramCaretEvent);
  }

  private StoryPanel target;
}
