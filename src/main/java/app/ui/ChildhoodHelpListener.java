package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's helpButtonActionPerformed handler.
 */
final class ChildhoodHelpListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    ChildhoodHelpListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Forwarded unchanged; which help page opens is decided by the panel's handler.
        owner.helpButtonActionPerformed(evt);
    }
}
