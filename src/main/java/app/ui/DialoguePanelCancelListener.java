package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Cancel button's clicks to the owning DialoguePanel's handler.
 */
final class DialoguePanelCancelListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelCancelListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the panel it acts on is passed explicitly as owner.
        DialoguePanel.cancelButtonActionPerformed(owner, e);
    }
}
