package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel (revert) button to the owning panel.
 */
final class NotesRevertActionListener
implements ActionListener {
	// Constructor
	NotesRevertActionListener(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.cancelButtonActionPerformed(
				actionEvent);
	}

}
