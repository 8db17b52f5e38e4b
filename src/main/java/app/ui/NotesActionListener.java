package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the static handler on NotesActionHandler, passing the bound handler.
 */
final class NotesActionListener implements ActionListener {
    private NotesActionHandler owner;
    NotesActionListener(NotesActionHandler handler) { owner = handler; }
    @Override public final void actionPerformed(ActionEvent event) { NotesActionHandler.handleAction(owner, event); }
}
