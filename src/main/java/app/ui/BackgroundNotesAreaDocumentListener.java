/*
 * Resets the owning panel's notes area background to white on every insert, removal or attribute
 * change in the listened document, so any edit replaces whatever background the area had.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class BackgroundNotesAreaDocumentListener implements DocumentListener
{
    private BackgroundNotesPanel		owner;
    BackgroundNotesAreaDocumentListener(BackgroundNotesPanel panel)
        { owner = panel; }
    /**
     * A new white Color is built on each event.
     */
    public final void insertUpdate(DocumentEvent evt)
        { owner.notesArea.setBackground(new Color(255, 255, 255)); }
    public final void removeUpdate(DocumentEvent evt)
        { owner.notesArea.setBackground(new Color(255, 255, 255)); }
    public final void changedUpdate(DocumentEvent evt)
        { owner.notesArea.setBackground(new Color(255, 255, 255)); }
}
