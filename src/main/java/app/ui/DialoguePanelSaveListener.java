/*
 * Passes each click on the save button, with its event, to DialoguePanel's static handler for the
 * panel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialoguePanelSaveListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelSaveListener(DialoguePanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        DialoguePanel.saveButtonActionPerformed(owner, e);
    }
}
