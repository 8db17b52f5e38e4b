package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's switchPanel handler.
 */
final class Psych3ActionListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    Psych3ActionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        owner.switchPanel(evt);
    }
}
