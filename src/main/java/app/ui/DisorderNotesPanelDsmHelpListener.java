package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the DSM help button's clicks to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelDsmHelpListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelDsmHelpListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.DSMHelpButton_actionPerformed(e);
    }
}
