package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ColorSchemeDialogAction000Listener implements ActionListener
{
    private ColorSchemeDialog owner;

    ColorSchemeDialogAction000Listener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.owner.Action000ActionPerformed(event);
    }
}
