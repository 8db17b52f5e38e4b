package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the redo button's clicks to the owning DialoguePanel's handler.
 */
final class DialoguePanelRedoListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelRedoListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.redoButton_actionPerformed(e);
    }
}
