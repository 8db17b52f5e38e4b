package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DialogueScreen's second static handler for the bound screen.
 */
final class DialogueScreenSecondActionListener implements ActionListener {
    private DialogueScreen owner;
    DialogueScreenSecondActionListener(DialogueScreen dialogueScreen) { owner = dialogueScreen; }
    @Override public final void actionPerformed(ActionEvent event) { DialogueScreen.handleSecondAction(owner, event); }
}
