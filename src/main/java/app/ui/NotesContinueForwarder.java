package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action to BackgroundNotesPanel's static handler.
 */
final class NotesContinueForwarder implements ActionListener {
    private BackgroundNotesPanel owner;
    NotesContinueForwarder(BackgroundNotesPanel panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { BackgroundNotesPanel.handleContinue(owner, event); }
}
