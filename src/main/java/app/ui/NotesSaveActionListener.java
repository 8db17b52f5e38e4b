package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the save menu action to the owning panel.
 */
final class NotesSaveActionListener
implements ActionListener {
	// Constructor
	NotesSaveActionListener(NotesPanelB panelB) {
		this.owner = panelB;
	}

	// Properties
	private NotesPanelB owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.save_JMenuItem(
				actionEvent);
	}

}
