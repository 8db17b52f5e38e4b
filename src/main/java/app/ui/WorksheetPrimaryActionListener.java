package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the panel's action events to a static hook on PsychologyWorksheetPanel; holds no state
 * beyond the owner it was built with.
 */
final class WorksheetPrimaryActionListener implements ActionListener {
    private PsychologyWorksheetPanel owner;

    WorksheetPrimaryActionListener(PsychologyWorksheetPanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PsychologyWorksheetPanel.access$400(owner, actionEvent);
    }
}
