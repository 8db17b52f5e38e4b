package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Insert, remove and attribute changes all go to the single copyTextToDocument callback, so the owner
 * cannot tell which kind of change occurred.
 */
final class RichTextEditorDocumentListener implements DocumentListener
{
    /**
     * One instance is attached per pane document. A document put in place by a file read needs a
     * new listener, which openButtonActionPerformed adds.
     */
    private RichTextEditorPanel		owner;
    RichTextEditorDocumentListener(RichTextEditorPanel panel)
        { owner = panel; }
    public final void insertUpdate(DocumentEvent evt)
        { owner.copyTextToDocument(); }
    public final void removeUpdate(DocumentEvent evt)
        { owner.copyTextToDocument(); }
    public final void changedUpdate(DocumentEvent evt)
        { owner.copyTextToDocument(); }
}
