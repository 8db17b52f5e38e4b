package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the notes redo button's clicks to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelRedoListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelRedoListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.notesRedoButton_actionPerformed(e);
    }
}
