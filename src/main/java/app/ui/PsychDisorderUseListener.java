package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Use Suggestion button's clicks to the owning PsychDisorderPanel's handler.
 */
final class PsychDisorderUseListener implements ActionListener {
    private PsychDisorderPanel owner;

    PsychDisorderUseListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    /**
     * Each click calls the handler once; a null owner fails here with a NullPointerException.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.useButtonActionPerformed(e);
    }
}
