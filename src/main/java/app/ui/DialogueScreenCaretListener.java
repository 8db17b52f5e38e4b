package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the editor to the bound screen's caret handler.
 */
final class DialogueScreenCaretListener implements CaretListener {
    private StoryArcPanel2 owner;
    DialogueScreenCaretListener(StoryArcPanel2 dialogueScreen) { owner = dialogueScreen; }
    @Override public final void caretUpdate(CaretEvent event) { owner.editorCaretUpdate(event); }
}
