package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the format refresh button's clicks to the owning PsychDisorderPanel's handler.
 */
final class DisorderPanelFormatRefreshListener implements ActionListener {
    private PsychDisorderPanel owner;

    DisorderPanelFormatRefreshListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.formatRefreshButton_actionPerformed(e);
    }
}
