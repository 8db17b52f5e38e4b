package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the notes undo button's clicks to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelUndoListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelUndoListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.notesUndoButton_actionPerformed(e);
    }
}
