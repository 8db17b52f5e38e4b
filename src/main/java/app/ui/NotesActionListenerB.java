package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's underline_JMenuItem handler.
 */
final class NotesActionListenerB
implements ActionListener {
	// Constructor
	NotesActionListenerB(NotesPanelB panelB) {
		this.owner = panelB;
	}

	// Properties
	private NotesPanelB owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.underline_JMenuItem(
				actionEvent);
	}

}
