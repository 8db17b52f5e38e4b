package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every kind of document change, whether an insert, a removal or an attribute change, triggers
 * ListPanel.saveText().
 */
final class DoTextChangeListener
  implements DocumentListener
{
  DoTextChangeListener(ListPanel paramListPanel)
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
