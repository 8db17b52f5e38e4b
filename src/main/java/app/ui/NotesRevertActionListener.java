package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the revert menu action to the owning panel.
 */
final class NotesRevertActionListener
implements ActionListener {
	// Constructor
	NotesRevertActionListener(NotesPanelB panelB) {
		this.owner = panelB;
	}

	// Properties
	private NotesPanelB owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.revert_JMenuItem(
				actionEvent);
	}

}
