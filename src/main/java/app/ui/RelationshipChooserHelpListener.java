package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button's action to the owner's handler.
 */
final class RelationshipChooserHelpListener
implements ActionListener {
	// Constructor
	RelationshipChooserHelpListener(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Each click reaches the owner's help handler once; the owner never changes after
		// construction.
		owner.helpButtonActionPerformed(
				actionEvent);
	}

}
