/*
 * Forwards every action event to helpButtonActionPerformed on the StoryNotesPanel passed at
 * construction, which holds all the handling.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StoryNotesHelpListener implements ActionListener
{
    private StoryNotesPanel owner;
    
    StoryNotesHelpListener(StoryNotesPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        owner.helpButtonActionPerformed(evt);
    }
}
