package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the print button's clicks to the owning PsychDisorderPanel's handler.
 */
final class DisorderPanelPrintListener implements ActionListener {
    private PsychDisorderPanel owner;

    DisorderPanelPrintListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e) {
        owner.printButton_actionPerformed(e);
    }
}
