package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's arc_JMenuItem handler.
 */
final class NotesHelpActionListener
implements ActionListener {
	// Constructor
	NotesHelpActionListener(NotesPanelB panelB) {
		this.owner = panelB;
	}

	// Properties
	private NotesPanelB owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.arc_JMenuItem(
				actionEvent);
	}

}
