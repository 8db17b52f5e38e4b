package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the print button's clicks to the owning DialoguePanel's handler.
 */
final class DialoguePanelPrintListener implements ActionListener {
    private DialoguePanel owner;

    DialoguePanelPrintListener(DialoguePanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.printButton_actionPerformed(e);
    }
}
