package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends focus gained and lost on the childhood text to its owner panel.
 */
final class EditorFocusListener extends FocusAdapter
{
    private ChildhoodPanel owner;
            
    EditorFocusListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void focusGained(FocusEvent evt)
    {
        owner.editorFocusGained(evt);
    }

    @Override
    public final void focusLost(FocusEvent evt)
    {
        owner.editorFocusLost(evt);
    }
}
