package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * On text insert or removal, calls owner.storeBeats, which stores the fields unless owner.updating is
 * set while the panel loads them; attribute-only changes do nothing.
 */
final class CharacterHistoryBeat2DocumentListener
    implements DocumentListener
{

    CharacterHistoryBeat2DocumentListener(CharacterHistoryPanel panel)
    {
        owner = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        // Stores all nine fields, not just this one, so one edit here also rewrites the other
        // eight beats.
        owner.storeBeats();
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        owner.storeBeats();
    }

    /**
     * Attribute changes do not alter text.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
    }

    private CharacterHistoryPanel owner;
}
