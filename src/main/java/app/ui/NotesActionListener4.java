package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to the static handler, passing along the owner it was built with.
 */
final class NotesActionListener4 implements ActionListener {
    private NotesActionHandler owner;

    NotesActionListener4(NotesActionHandler owner) {
        this.owner = owner;
    }

    @Override
    final public void actionPerformed(ActionEvent e) {
        NotesActionHandler.handleAction(owner,  e) ;
    }
}
