/*
 * Hands each click to the panel's static cancel handler, passing the panel stored at construction
 * as its first argument and the event unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Cancel button's clicks to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesCancelListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesCancelListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.cancelButtonActionPerformed(owner, e);
    }
}
