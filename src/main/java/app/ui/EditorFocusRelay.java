package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards both focus gain and focus loss to the editor panel, so it can switch formatting
 * controls on and off.
 */
final class EditorFocusRelay extends FocusAdapter
{
    private RichTextEditorPanel		owner;
    EditorFocusRelay(RichTextEditorPanel decider)
        { owner = decider; }
    public final void focusGained(FocusEvent evt)
        { owner.do_vcPnEdtFocusGained(evt); }
    public final void focusLost(FocusEvent evt)
        { owner.do_vcPnEdtFocusLost(evt); }
}
