package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's italic_JMenuItem handler.
 */
final class NotesActionListenerA
implements ActionListener {
	// Constructor
	NotesActionListenerA(NotesPanelB panelB) {
		this.owner = panelB;
	}

	// Properties
	private NotesPanelB owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.italic_JMenuItem(
				actionEvent);
	}

}
