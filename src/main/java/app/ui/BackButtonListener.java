package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action (despite the class name) to the owner's continue handler.
 */
final class BackButtonListener
    implements ActionListener
{

    BackButtonListener(StoryArcPanel2 dialoguescreen)
    {
        owner = dialoguescreen;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        owner.continueButtonActionPerformed(actionevent);
    }

    private StoryArcPanel2 owner;
}
