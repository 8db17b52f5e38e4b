package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the undo button's clicks to the owning DialoguePanel's handler.
 */
final class DialoguePanelUndoListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelUndoListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.undoButton_actionPerformed(e);
    }
}
