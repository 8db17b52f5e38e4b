package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action to the owner's handler.
 */
final class PersonalityGeneralGoBackListener
implements ActionListener {
	// Constructor
	PersonalityGeneralGoBackListener(PersonalityGeneralPanel panel) {
		this.owner = panel;
	}

	// Properties
	private PersonalityGeneralPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The handler on the panel is static, so the owner is passed explicitly with the event.
		PersonalityGeneralPanel.backButtonActionPerformed(owner,
				actionEvent);
	}

}
