package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves to DialogueScreen's static caret handler for the bound screen.
 */
final class DialogueScreenCaretListener implements CaretListener {
    private DialogueScreen owner;
    DialogueScreenCaretListener(DialogueScreen dialogueScreen) { owner = dialogueScreen; }
    @Override public final void caretUpdate(CaretEvent event) { DialogueScreen.handleCaretUpdate(owner, event); }
}
