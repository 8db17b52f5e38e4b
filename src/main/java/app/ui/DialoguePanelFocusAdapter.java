package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the notes editor to the owning DialoguePanel, which handles both.
 */
final class DialoguePanelFocusAdapter extends FocusAdapter {
    private DialoguePanel owner;

    DialoguePanelFocusAdapter(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e) {
        DialoguePanel.notesEditorFocusGained(owner, e);
    }

    public final void focusLost(FocusEvent e) {
        DialoguePanel.notesEditorFocusLost(owner, e);
    }
}
