package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the reset button's action event to the notes panel's handler.
 */
final class BackgroundNotesActionRelay implements ActionListener
{
    private BackgroundNotesPanel		owner;
    BackgroundNotesActionRelay(BackgroundNotesPanel decider)
        { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_wbpResetActionPerformed(evt); }
}
