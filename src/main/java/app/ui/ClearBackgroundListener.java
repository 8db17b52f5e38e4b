package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Resets the owner's arcArea background to white on any document change: insert, remove or
 * attribute change.
 */
final class ClearBackgroundListener
    implements DocumentListener
{

    ClearBackgroundListener(StoryArcPanel2 dialoguescreen)
    {
        owner = dialoguescreen;
    }

    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
        owner.arcArea.setBackground(new Color(255, 255, 255));
    }

    private StoryArcPanel2 owner;
}
