package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards every caret move to StoryPanel.editorCaretMoved on the stored panel.
 */
final class StoryCaretListener
  implements CaretListener
{
  /**
   * The panel is stored once and then handed, together with the event, to a static handler on
   * every caret move.
   */
  StoryCaretListener(StoryPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void caretUpdate(CaretEvent event) {
    // The handler is static, so the panel is passed to it as an argument and is not used as the
    // receiver.
    StoryPanel.editorCaretMoved(this.target, event);
  }

  private StoryPanel target;
}
