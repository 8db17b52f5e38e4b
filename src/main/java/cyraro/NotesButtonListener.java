/*
 * Relays each action event to the static MainFrame.notesButtonActionPerformed along with the frame
 * fixed at construction; it holds no other state.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NotesButtonListener implements ActionListener
{
    private MainFrame frame;

    NotesButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.notesButtonActionPerformed(this.frame, event);
    }
}
