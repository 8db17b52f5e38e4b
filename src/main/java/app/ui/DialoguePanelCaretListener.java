package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the dialogue area to the owning DialoguePanel's handler.
 */
final class DialoguePanelCaretListener implements CaretListener {
    private DialoguePanel owner;

    DialoguePanelCaretListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void caretUpdate(CaretEvent e) {
        owner.dialogueArea_caretUpdate(e);
    }
}
