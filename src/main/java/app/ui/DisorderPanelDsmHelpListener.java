package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the DSM help button's clicks to the owning PsychDisorderPanel's handler.
 */
final class DisorderPanelDsmHelpListener implements ActionListener {
    private PsychDisorderPanel owner;

    DisorderPanelDsmHelpListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.DSMHelpButton_actionPerformed(e);
    }
}
