/*
 * Relays each action event it receives, together with the ColorSchemeDialog given at construction,
 * to that dialog's static selectButtonActionPerformed handler.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectSchemeActionListener implements ActionListener
{
    private ColorSchemeDialog owner;

    SelectSchemeActionListener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ColorSchemeDialog.selectButtonActionPerformed(this.owner, event);
    }
}
