/*
 * Relays a Cancel action to ColorSchemeDialog's static cancelButtonActionPerformed, passing along
 * the dialog captured at construction and the event.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelSchemeActionListener implements ActionListener
{
    private ColorSchemeDialog owner;

    CancelSchemeActionListener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ColorSchemeDialog.cancelButtonActionPerformed(this.owner, event);
    }
}
