package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save Notes button to the owning panel.
 */
final class NotesSaveActionListener
implements ActionListener {
	// Constructor
	NotesSaveActionListener(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.saveButtonActionPerformed(
				actionEvent);
	}

}
