package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * On text insert or removal, clears owner.updating so refresh can run, then sets it back to true;
 * attribute-only changes do nothing.
 */
final class SecondRefreshListener
    implements DocumentListener
{

    SecondRefreshListener(CharacterHistoryPanel characterhistorypanel)
    {
        owner = characterhistorypanel;
    }

    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        owner.updating = false;
        owner.refresh();
        // Leaves updating true whatever it held before the call.
        owner.updating = true;
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        owner.updating = false;
        owner.refresh();
        owner.updating = true;
    }

    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
    }

    private CharacterHistoryPanel owner;
}
