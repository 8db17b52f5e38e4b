package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards the editor's focus gain and loss to the bound screen's focus handlers.
 */
final class DialogueScreenFocusListener extends FocusAdapter {
    private StoryArcPanel2 owner;
    DialogueScreenFocusListener(StoryArcPanel2 screen) { owner = screen; }
    @Override public final void focusGained(FocusEvent event) { owner.editorFocusGained(event); }
    @Override public final void focusLost(FocusEvent event) { owner.editorFocusLost(event); }
}
