package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Sends caret moves in the childhood text to the owner's editorCaretUpdate handler.
 */
final class ChildhoodCaretListener implements CaretListener
{
    private ChildhoodPanel owner;
    
    ChildhoodCaretListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void caretUpdate(CaretEvent evt)
    {
        owner.editorCaretUpdate(evt);
    }
}
