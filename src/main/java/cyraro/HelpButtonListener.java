/*
 * Relays every action event and the MainFrame it was constructed with to the static
 * MainFrame.helpButtonActionPerformed, doing nothing else.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener
{
    private MainFrame frame;

    HelpButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.helpButtonActionPerformed(this.frame, event);
    }
}
