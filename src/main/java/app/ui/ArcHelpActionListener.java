package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help menu action to the owning panel.
 */
final class ArcHelpActionListener
implements ActionListener {
	// Constructor
	ArcHelpActionListener(NotesPanelA panelA) {
		this.owner = panelA;
	}

	// Properties
	private NotesPanelA owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.help_JMenuItem(
				actionEvent);
	}

}
