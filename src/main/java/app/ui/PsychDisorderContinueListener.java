package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to the owning PsychDisorderPanel's handler.
 */
final class PsychDisorderContinueListener implements ActionListener {
    private PsychDisorderPanel owner;

    PsychDisorderContinueListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    /**
     * The owner is dereferenced without a check, so it must not be null.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.continueButtonActionPerformed(e);
    }
}
