/*
 * Forwards both focus events, gained and lost, to the notesEditorFocusGained and
 * notesEditorFocusLost handlers of the StoryNotesPanel passed at construction.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class StoryNotesFocusAdapter extends FocusAdapter
{
    private StoryNotesPanel owner;
            
    StoryNotesFocusAdapter(StoryNotesPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void focusGained(FocusEvent evt)
    {
        owner.notesEditorFocusGained(evt);
    }

    @Override
    public final void focusLost(FocusEvent evt)
    {
        owner.notesEditorFocusLost(evt);
    }
}
