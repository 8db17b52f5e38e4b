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
        ColorSchemeDialog.access$100(this.owner, event);
    }
}
