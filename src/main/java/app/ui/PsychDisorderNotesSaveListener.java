package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Save Notes button's clicks to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesSaveListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesSaveListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    /**
     * Clicks are forwarded as they come, so repeated clicks each call the save handler again.
     */
    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.saveButtonActionPerformed(owner, e);
    }
}
