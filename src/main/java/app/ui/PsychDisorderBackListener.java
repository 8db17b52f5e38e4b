package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to the owning PsychDisorderPanel's handler.
 */
final class PsychDisorderBackListener implements ActionListener {
    private PsychDisorderPanel owner;

    PsychDisorderBackListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    /**
     * A null owner set at construction fails here with a NullPointerException on the first click.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.goBackButtonActionPerformed(e);
    }
}
