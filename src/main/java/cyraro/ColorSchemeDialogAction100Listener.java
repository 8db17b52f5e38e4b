package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ColorSchemeDialogAction100Listener implements ActionListener
{
    private ColorSchemeDialog owner;

    ColorSchemeDialogAction100Listener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.owner.Action100ActionPerformed(event);
    }
}
