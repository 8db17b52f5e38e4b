package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Like the EditListener classes, saves the story generator fields with saveToModel() on every
 * document change.
 */
final class DocumentUpdateListener
  implements DocumentListener
{
  DocumentUpdateListener(StoryGeneratorPanel paramListPanel)
  {
    this.target = paramListPanel;
  }

  @Override
  public final void insertUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveToModel();
  }
  @Override
  public final void removeUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveToModel();
  }
  @Override
  public final void changedUpdate(DocumentEvent paramDocumentEvent) {
    this.target.saveToModel();
  }
  private StoryGeneratorPanel target;
}
