package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's toggleSuggestionButtonActionPerformed handler.
 */
final class ChildhoodToggleSuggestionListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    ChildhoodToggleSuggestionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Forwarded unchanged; any shown or hidden state is kept by the panel, not here.
        owner.toggleSuggestionButtonActionPerformed(evt);
    }
}
