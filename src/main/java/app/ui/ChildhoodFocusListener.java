/*
 * Passes focus gain and focus loss on whatever component it is attached to on to the owning
 * ChildhoodPanel. Extending FocusAdapter means only these two methods need overriding.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ChildhoodFocusListener extends FocusAdapter
{
    private ChildhoodPanel owner;
            
    ChildhoodFocusListener(ChildhoodPanel owner)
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
