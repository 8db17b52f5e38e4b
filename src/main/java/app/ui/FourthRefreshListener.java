package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * On text insert or removal, calls owner.refresh, which stores the fields unless owner.updating is
 * set while the panel loads them; attribute-only changes do nothing.
 */
final class FourthRefreshListener
    implements DocumentListener
{

    FourthRefreshListener(CharacterHistoryPanel characterhistorypanel)
    {
        owner = characterhistorypanel;
    }

    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        owner.refresh();
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        owner.refresh();
    }

    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
    }

    private CharacterHistoryPanel owner;
}
