package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's continueButtonActionPerformed handler.
 */
final class ChildhoodContinueListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    ChildhoodContinueListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Forwarded unchanged; this listener keeps only the owner and adds no logic.
        owner.continueButtonActionPerformed(evt);
    }
}
