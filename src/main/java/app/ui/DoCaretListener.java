package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards every caret move to ListPanel.access$300 on the stored panel.
 */
final class DoCaretListener
  implements CaretListener
{
  DoCaretListener(ListPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void caretUpdate(CaretEvent paramCaretEvent) {
    ListPanel.access$300(this.target, paramCaretEvent);
  }

  private ListPanel target;
}
