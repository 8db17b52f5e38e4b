package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the question spinner to the owning PsychDisorderPanel.
 */
final class PsychDisorderSpinnerListener implements ChangeListener {
    private PsychDisorderPanel owner;

    PsychDisorderSpinnerListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    /**
     * Also fires when code changes the spinner's value, not only on user input.
     */
    public final void stateChanged(ChangeEvent e) {
        owner.questionSpinnerStateChanged(e);
    }
}
