package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the suggestion toggle button's clicks to the owning PsychDisorderPanel's handler.
 */
final class PsychDisorderToggleListener implements ActionListener {
    private PsychDisorderPanel owner;

    PsychDisorderToggleListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    /**
     * The owner is used without a null check, so construction must supply a panel.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.toggleButtonActionPerformed(e);
    }
}
