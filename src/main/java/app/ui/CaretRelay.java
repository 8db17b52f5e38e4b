package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Sends caret movement in the editor to the owning panel's handler.
 */
final class CaretRelay implements CaretListener
{
    private RichTextEditorPanel		owner;
    CaretRelay(RichTextEditorPanel decider)
        { owner = decider; }
    public final void caretUpdate(CaretEvent evt)
        { owner.do_vcPnEdtCaretUpdate(evt); }
}
