package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's action to the notes panel's static help handler.
 */
final class NotesHelpForwarder implements ActionListener {
    private BackgroundNotesPanel owner;

    NotesHelpForwarder(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        BackgroundNotesPanel.handleHelp(this.owner, event);
    }
}
