package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the select button's action event to the health arc panel's handler.
 */
final class EnneagramHealthArcActionRelay implements ActionListener 
{
    private EnneagramHealthArcPanel		owner;
    EnneagramHealthArcActionRelay(EnneagramHealthArcPanel decider)
        { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_btnSelect1ActionPerformed(evt); }
}
