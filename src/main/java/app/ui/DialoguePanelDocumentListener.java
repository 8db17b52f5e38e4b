package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every insert, remove or attribute change in the dialogue document reaches
 * dialogueArea_onTextChange on the owner.
 */
final class DialoguePanelDocumentListener implements DocumentListener {
    private DialoguePanel owner;

    DialoguePanelDocumentListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void insertUpdate(DocumentEvent e) {
        owner.dialogueArea_onTextChange();
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.dialogueArea_onTextChange();
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.dialogueArea_onTextChange();
    }
}
