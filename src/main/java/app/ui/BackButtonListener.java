package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the back button's action to DialogueScreen.access$100 with the original event.
 */
final class BackButtonListener
    implements ActionListener
{

    BackButtonListener(DialogueScreen dialoguescreen)
    {
        owner = dialoguescreen;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        DialogueScreen.access$100(owner, actionevent);
    }

    private DialogueScreen owner;
}
