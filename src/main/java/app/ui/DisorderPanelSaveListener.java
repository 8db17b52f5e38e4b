package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the save button's clicks to the owning PsychDisorderPanel's handler.
 */
final class DisorderPanelSaveListener implements ActionListener {
    private PsychDisorderPanel owner;

    DisorderPanelSaveListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.saveButton_actionPerformed(e);
    }
}
