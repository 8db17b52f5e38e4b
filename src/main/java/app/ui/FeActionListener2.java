package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to the owning PsychDisorderNotesPanel.
 */
final class FeActionListener2 implements ActionListener {
    private PsychDisorderNotesPanel owner;

    FeActionListener2(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        PsychDisorderNotesPanel.continueButtonActionPerformed(owner, e);
    }
}
