/*
 * Forwards each action event, together with the MainFrame given to the constructor, to a static
 * handler on MainFrame that does the work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SwitchModeListener implements ActionListener
{
    private MainFrame frame;

    SwitchModeListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.switchModeButtonActionPerformed(this.frame, event);
    }
}
