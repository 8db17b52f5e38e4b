package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends focus gained and lost on the childhood text to its owner panel.
 */
final class ChildhoodFocusAdapter extends FocusAdapter
{
    private ChildhoodPanel owner;
            
    ChildhoodFocusAdapter(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void focusGained(FocusEvent evt)
    {
        owner.textFocusGained(evt);
    }

    @Override
    public final void focusLost(FocusEvent evt)
    {
        owner.textFocusLost(evt);
    }
}
