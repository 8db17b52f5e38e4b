package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the format refresh button's clicks to the owning DialoguePanel's handler.
 */
final class DialoguePanelFormatRefreshListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelFormatRefreshListener(DialoguePanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.formatRefreshButton_actionPerformed(e);
    }
}
