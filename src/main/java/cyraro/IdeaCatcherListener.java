/*
 * Passes each action event, along with the MainFrame held since construction, to the static
 * MainFrame.ideaCatcherButtonActionPerformed without any checks of its own.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IdeaCatcherListener implements ActionListener
{
    private MainFrame frame;

    IdeaCatcherListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.ideaCatcherButtonActionPerformed(this.frame, event);
    }
}
