/*
 * Hands each click to the panel's static continue handler, passing the panel stored at
 * construction as its first argument and the event unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesContinueListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesContinueListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.continueButtonActionPerformed(owner, e);
    }
}
