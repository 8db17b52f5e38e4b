package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards sidebar actions to the static NotesActionHandler handler, passing the owning handler.
 */
final class SidebarActionForwarder implements ActionListener {
    private NotesActionHandler owner;

    SidebarActionForwarder(NotesActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        NotesActionHandler.handleNotesAction(this.owner, event);
    }
}
