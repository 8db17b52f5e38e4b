package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DialogueEditor's first static handler for the bound editor.
 */
final class DialogueEditorActionListener implements ActionListener {
    private DialogueEditor owner;
    DialogueEditorActionListener(DialogueEditor editor) { owner = editor; }
    @Override public final void actionPerformed(ActionEvent event) { DialogueEditor.handleAction(owner, event); }
}
