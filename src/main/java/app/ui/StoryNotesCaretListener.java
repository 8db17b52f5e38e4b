package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Sends caret moves in the story notes text to the owner's notesEditorCaretUpdate handler.
 */
final class StoryNotesCaretListener implements CaretListener
{
    private StoryNotesPanel owner;
    
    StoryNotesCaretListener(StoryNotesPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void caretUpdate(CaretEvent evt)
    {
        owner.notesEditorCaretUpdate(evt);
    }
}
