/*
 * Passes each action event, together with the MainFrame given at construction, to the static
 * MainFrame.fontSizeComboActionPerformed, which does all the work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontSizeComboListener implements ActionListener
{
    private MainFrame frame;

    FontSizeComboListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.fontSizeComboActionPerformed(this.frame, event);
    }
}
