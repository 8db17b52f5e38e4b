/*
 * Routes each action event to the static MainFrame.boldButtonActionPerformed, together with the
 * frame stored when this listener was created.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BoldListener implements ActionListener
{
    private MainFrame frame;

    BoldListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.boldButtonActionPerformed(this.frame, event);
    }
}
