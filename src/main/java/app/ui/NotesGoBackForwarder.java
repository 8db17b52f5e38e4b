package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Navigates the frame back to the "Back2" panel.
 */
final class NotesGoBackForwarder implements ActionListener {
    private BackgroundNotesPanel owner;

    NotesGoBackForwarder(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.owner.frame.showTab("Back2");
    }
}
