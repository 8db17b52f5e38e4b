/*
 * Forwards each action event, together with the MainFrame held since construction, to a static
 * MainFrame handler that does the work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WritingModeButtonListener implements ActionListener
{
    private MainFrame frame;

    WritingModeButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.writingModeButtonActionPerformed(this.frame, event);
    }
}
