package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Show/Hide Suggestion button's action to the owner's handler.
 */
final class ActionRelay
implements ActionListener {
	// Constructor
	ActionRelay(PersonalityGeneralPanel panel) {
		this.owner = panel;
	}

	// Properties
	private PersonalityGeneralPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		PersonalityGeneralPanel.access$200(owner,
				actionEvent);
	}

}
