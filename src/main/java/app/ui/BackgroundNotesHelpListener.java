package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's action to the notes panel's static help handler.
 */
final class BackgroundNotesHelpListener implements ActionListener {
    private BackgroundNotesPanel owner;

    BackgroundNotesHelpListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The panel's static handleHelp method receives the owner fixed at construction and
        // chooses the topic.
        BackgroundNotesPanel.handleHelp(this.owner, event);
    }
}
