/*
 * Passes each action event, together with the frame stored at construction, to MainFrame's static
 * characterPadButtonActionPerformed.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CharacterPadButtonListener implements ActionListener
{
    private MainFrame frame;

    CharacterPadButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.characterPadButtonActionPerformed(this.frame, event);
    }
}
