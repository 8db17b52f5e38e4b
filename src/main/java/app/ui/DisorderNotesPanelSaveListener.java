package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the notes save button's clicks to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelSaveListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelSaveListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.notesSaveButton_actionPerformed(e);
    }
}
