package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Use button's action to the owning relationship panel.
 */
final class RelationshipChooserUseListener
implements ActionListener {
	// Constructor
	RelationshipChooserUseListener(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The owner is dereferenced directly, so a null panel fails on the first click.
		owner.useButtonActionPerformed(
				actionEvent);
	}

}
