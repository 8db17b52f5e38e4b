/*
 * Calls the static MainFrame.referenceButtonActionPerformed with every action event and the frame
 * this listener was constructed with, and nothing more.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReferenceButtonListener implements ActionListener
{
    private MainFrame frame;

    ReferenceButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.referenceButtonActionPerformed(this.frame, event);
    }
}
