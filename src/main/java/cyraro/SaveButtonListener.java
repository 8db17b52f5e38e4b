/*
 * Forwards each action event to the static MainFrame.saveButtonActionPerformed, along with the
 * MainFrame this listener was built with.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveButtonListener implements ActionListener
{
    private MainFrame frame;

    SaveButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.saveButtonActionPerformed(this.frame, event);
    }
}
