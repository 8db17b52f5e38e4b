package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class behaves exactly like DoTextChangeListener and calls saveText() on every document
 * change.
 */
final class DoSecondTextChangeListener
  implements DocumentListener
{
  DoSecondTextChangeListener(ListPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void insertUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveText();
  }
  @Override
  public final void removeUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveText();
  }
  @Override
  public final void changedUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveText();
  }
  private ListPanel target;
}
