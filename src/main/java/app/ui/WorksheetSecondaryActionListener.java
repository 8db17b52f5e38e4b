package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to PsychologyWorksheetPanel's access$500 hook; the owner is fixed at
 * construction and never reassigned.
 */
final class WorksheetSecondaryActionListener implements ActionListener {
    private PsychologyWorksheetPanel owner;

    WorksheetSecondaryActionListener(PsychologyWorksheetPanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PsychologyWorksheetPanel.access$500(owner, actionEvent);
    }
}
