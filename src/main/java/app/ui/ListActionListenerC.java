package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's r_JMenuItem handler.
 */
final class ListActionListenerC
implements ActionListener {
	// Constructor
	ListActionListenerC(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.r_JMenuItem(
				actionEvent);
	}

}
