/*
 * Hands each click to the panel's static help handler, passing the panel stored at construction as
 * its first argument and the event unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesHelpListener implements ActionListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesHelpListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.helpButtonActionPerformed(owner, e);
    }
}
