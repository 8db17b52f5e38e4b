package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes editor to the owning DialoguePanel's handler.
 */
final class DialoguePanelCaretListener implements CaretListener {
    private DialoguePanel owner;

    DialoguePanelCaretListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void caretUpdate(CaretEvent e) {
        DialoguePanel.notesEditorCaretUpdate(owner, e);
    }
}
