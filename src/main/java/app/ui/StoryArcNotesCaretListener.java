package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the editor to the owning panel's caret handler.
 */
final class StoryArcNotesCaretListener implements CaretListener {
    private StoryArcPanel2 owner;
    /**
     * owner must be non-null, since every caret move calls its editorCaretUpdate.
     */
    StoryArcNotesCaretListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void caretUpdate(CaretEvent event) { owner.editorCaretUpdate(event); }
}
