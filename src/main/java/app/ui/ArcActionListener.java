package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the save menu action to the owning panel.
 */
final class ArcActionListener
implements ActionListener {
	// Constructor
	ArcActionListener(NotesPanelA panelA) {
		this.owner = panelA;
	}

	// Properties
	private NotesPanelA owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.save_JMenuItem(
				actionEvent);
	}

}
