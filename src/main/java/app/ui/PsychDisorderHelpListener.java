package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the owning PsychDisorderPanel's handler.
 */
final class PsychDisorderHelpListener implements ActionListener {
    private PsychDisorderPanel owner;

    PsychDisorderHelpListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    /**
     * Each click calls the handler once; the owner was fixed when this listener was built.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.helpButtonActionPerformed(e);
    }
}
