package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's et_JMenuItem handler.
 */
final class ListActionListenerB
implements ActionListener {
	// Constructor
	ListActionListenerB(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.et_JMenuItem(
				actionEvent);
	}

}
