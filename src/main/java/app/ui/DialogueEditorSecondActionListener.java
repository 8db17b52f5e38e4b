package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DialogueEditor's second static handler, kept apart from the first one.
 */
final class DialogueEditorSecondActionListener implements ActionListener {
    private DialogueEditor owner;
    DialogueEditorSecondActionListener(DialogueEditor editor) { owner = editor; }
    @Override public final void actionPerformed(ActionEvent event) { DialogueEditor.handleSecondAction(owner, event); }
}
