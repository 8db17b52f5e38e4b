package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Routes all three document change kinds, including attribute-only changes, to the same
 * text-changed callback.
 */
final class DialogueScreenDocumentListener implements DocumentListener {
    private DialogueScreen owner;
    DialogueScreenDocumentListener(DialogueScreen dialogueScreen) { owner = dialogueScreen; }
    @Override public final void insertUpdate(DocumentEvent event) { owner.onTextChanged(); }
    @Override public final void removeUpdate(DocumentEvent event) { owner.onTextChanged(); }
    @Override public final void changedUpdate(DocumentEvent event) { owner.onTextChanged(); }
}
