package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the save button's clicks to the owning DialoguePanel's handler.
 */
final class SaveNotesListener implements ActionListener {
    private DialoguePanel owner;

    SaveNotesListener(DialoguePanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        DialoguePanel.saveButtonActionPerformed(owner, e);
    }
}
