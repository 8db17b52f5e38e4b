package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to PsychologyWorksheetPanel's access$100 hook; the owner is fixed at
 * construction and never reassigned.
 */
final class WorksheetQuaternaryActionListener implements ActionListener {
    private PsychologyWorksheetPanel owner;

    WorksheetQuaternaryActionListener(PsychologyWorksheetPanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PsychologyWorksheetPanel.access$100(owner, actionEvent);
    }
}
