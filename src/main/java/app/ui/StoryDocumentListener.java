package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every kind of document change, whether an insert, a removal or an attribute change, triggers
 * StoryPanel.saveText().
 */
final class StoryDocumentListener
  implements DocumentListener
{
  /**
   * The panel is stored once. All three callbacks use it and ignore the event's offset and length.
   */
  StoryDocumentListener(StoryPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void insertUpdate(DocumentEvent event) {
    // saveText runs once per change event, so typing runs it once for each keystroke inserted.
    this.target.saveText();
  }
  @Override
  public final void removeUpdate(DocumentEvent event) {
    this.target.saveText();
  }
  @Override
  public final void changedUpdate(DocumentEvent event) {
    this.target.saveText();
  }
  private StoryPanel target;
}
