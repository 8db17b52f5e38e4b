package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Cancel button's action event to the notes panel's handler.
 */
final class BackgroundNotesCancelListener implements ActionListener
{
    private BackgroundNotesPanel		owner;
    BackgroundNotesCancelListener(BackgroundNotesPanel panel)
        { owner = panel; }
    /**
     * The handler is static on BackgroundNotesPanel and receives the owner fixed at construction.
     */
    public final void actionPerformed(ActionEvent evt)
        { BackgroundNotesPanel.handleCancel(owner, evt); }
}
