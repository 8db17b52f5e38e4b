package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the notes save button's clicks to the owning PsychDisorderPanel's handler.
 */
final class DisorderPanelNotesSaveListener implements ActionListener {
    private PsychDisorderPanel owner;

    DisorderPanelNotesSaveListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.notesSaveButton_actionPerformed(e);
    }
}
