/*
 * Passes every list selection event, without checking whether the selection is still adjusting, to
 * ColorSchemeDialog.schemeListValueChanged along with the dialog it was built for.
 */
package cyraro;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SchemeSelectionListener implements ListSelectionListener
{
    private ColorSchemeDialog owner;

    SchemeSelectionListener(ColorSchemeDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        ColorSchemeDialog.schemeListValueChanged(this.owner, event);
    }
}
