package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to PsychologyWorksheetPanel's access$000 hook; the owner is fixed at
 * construction and never reassigned.
 */
final class WorksheetTertiaryActionListener implements ActionListener {
    private PsychologyWorksheetPanel owner;

    WorksheetTertiaryActionListener(PsychologyWorksheetPanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PsychologyWorksheetPanel.access$000(owner, actionEvent);
    }
}
