package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards selection changes in the character list to the owning panel.
 */
final class RelationshipChooserSelectionListener
implements ListSelectionListener {
	// Constructor
	RelationshipChooserSelectionListener(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void valueChanged( ListSelectionEvent listSelectionEvent ) {
		// Swing sends several events during a mouse drag; all are forwarded, including those where
		// getValueIsAdjusting is true.
		owner.characterListValueChanged(
				listSelectionEvent);
	}

}
