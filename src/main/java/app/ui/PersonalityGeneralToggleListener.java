package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Show/Hide Suggestion button's action to the owner's handler.
 */
final class PersonalityGeneralToggleListener
implements ActionListener {
	// Constructor
	PersonalityGeneralToggleListener(PersonalityGeneralPanel panel) {
		this.owner = panel;
	}

	// Properties
	private PersonalityGeneralPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The handler is static, so the panel set at construction is passed as its first argument.
		PersonalityGeneralPanel.toggleSuggestionButtonActionPerformed(owner,
				actionEvent);
	}

}
