package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends an action event to the childhood panel's useSuggestionButtonActionPerformed handler.
 */
final class ChildhoodUseSuggestionListener implements ActionListener
{
    private ChildhoodPanel owner;
    
    ChildhoodUseSuggestionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Forwarded unchanged; this listener holds only its owner, so all suggestion logic is in
        // the panel.
        owner.useSuggestionButtonActionPerformed(evt);
    }
}
