package cyraro;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ColorSchemeDialogSelectionListener implements ListSelectionListener
{
    private ColorSchemeDialog owner;

    ColorSchemeDialogSelectionListener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        this.owner.SelectionListenerActionPerformed(event);
    }
}
