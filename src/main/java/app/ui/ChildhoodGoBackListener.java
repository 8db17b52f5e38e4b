package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's goBackButtonActionPerformed handler.
 */
final class ChildhoodGoBackListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    ChildhoodGoBackListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Forwarded unchanged; where going back leads is decided by the panel's handler.
        owner.goBackButtonActionPerformed(evt);
    }
}
