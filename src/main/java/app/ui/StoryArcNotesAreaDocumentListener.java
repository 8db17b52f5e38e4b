/*
 * Restores the owning panel's arcArea background to white on every insert, removal or attribute
 * change, so any other background colour set on it lasts only until the next edit.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class StoryArcNotesAreaDocumentListener
    implements DocumentListener
{

    StoryArcNotesAreaDocumentListener(StoryArcPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent event)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    @Override
    public final void removeUpdate(DocumentEvent event)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    @Override
    public final void changedUpdate(DocumentEvent event)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    /**
     * Fixed at construction; only its arcArea is touched.
     */
    private StoryArcPanel2 owner;
}
