/*
 * Passes every action event, with the MainFrame given at construction, to the static
 * MainFrame.spellCheckButtonActionPerformed handler, keeping no other state.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SpellCheckButtonListener implements ActionListener
{
    private MainFrame frame;

    SpellCheckButtonListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.spellCheckButtonActionPerformed(this.frame, event);
    }
}
