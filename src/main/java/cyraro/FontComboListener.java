/*
 * Passes each action event from the font combo to MainFrame's static fontComboActionPerformed,
 * with the frame stored at construction.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontComboListener implements ActionListener
{
    private MainFrame frame;

    FontComboListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.fontComboActionPerformed(this.frame, event);
    }
}
