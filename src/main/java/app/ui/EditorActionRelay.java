package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action to the owner's handler.
 */
final class EditorActionRelay
implements ActionListener {
	// Constructor
	EditorActionRelay(PersonalityGeneralPanel panel) {
		this.owner = panel;
	}

	// Properties
	private PersonalityGeneralPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		PersonalityGeneralPanel.access$100(owner,
				actionEvent);
	}

}
