package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards the editor's focus gain and loss to the owning panel's focus handlers.
 */
final class StoryArcNotesFocusListener extends FocusAdapter {
    private StoryArcPanel2 owner;
    StoryArcNotesFocusListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void focusGained(FocusEvent event) { owner.editorFocusGained(event); }
    /**
     * Only gain and loss are forwarded, and owner must be non-null for both.
     */
    @Override public final void focusLost(FocusEvent event) { owner.editorFocusLost(event); }
}
