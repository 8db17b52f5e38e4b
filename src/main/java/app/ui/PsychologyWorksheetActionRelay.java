package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends button actions to the owning panel's do_buttonActionPerformed handler.
 */
final class PsychologyWorksheetActionRelay implements ActionListener
{
    private PsychologyWorksheetPanel	owner;
    PsychologyWorksheetActionRelay(PsychologyWorksheetPanel decider) { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_buttonActionPerformed(evt); }
}
