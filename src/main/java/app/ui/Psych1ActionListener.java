package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's goBack handler.
 */
final class Psych1ActionListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    Psych1ActionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        owner.goBack(evt);
    }
}
