package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's goBackButtonActionPerformed handler.
 */
final class GoBackActionListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    GoBackActionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        owner.goBackButtonActionPerformed(evt);
    }
}
