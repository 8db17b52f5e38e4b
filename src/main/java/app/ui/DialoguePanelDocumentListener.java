package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every insert, remove or attribute change in the notes editor's document reaches
 * onNotesChanged on the owner.
 */
final class DialoguePanelDocumentListener implements DocumentListener {
    private DialoguePanel owner;

    DialoguePanelDocumentListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void insertUpdate(DocumentEvent e) {
        owner.onNotesChanged();
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.onNotesChanged();
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.onNotesChanged();
    }
}
