package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesGoBackListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesGoBackListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    /**
     * Called once per click; the panel given at construction is passed to the static handler.
     */
    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.goBackButtonActionPerformed(owner, e);
    }
}
