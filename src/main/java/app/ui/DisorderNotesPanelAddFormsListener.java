package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the add-forms button's clicks to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelAddFormsListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelAddFormsListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.notesAddFormsButton_actionPerformed(e);
    }
}
