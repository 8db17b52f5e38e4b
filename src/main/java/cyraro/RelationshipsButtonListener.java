/*
 * Relays every action event, along with the MainFrame held since construction, to the static
 * MainFrame.relationshipsButtonActionPerformed without any work of its own.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelationshipsButtonListener implements ActionListener
{
    private MainFrame frame;

    RelationshipsButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.relationshipsButtonActionPerformed(this.frame, event);
    }
}
