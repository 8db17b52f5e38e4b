package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action to the owner's handler.
 */
final class RelationshipChooserGoBackListener
implements ActionListener {
	// Constructor
	RelationshipChooserGoBackListener(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The handler is an instance method, so the owner set in the constructor must not be null.
		owner.goBackButtonActionPerformed(
				actionEvent);
	}

}
