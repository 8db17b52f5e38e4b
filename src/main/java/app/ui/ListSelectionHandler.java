package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards list selection changes to the owning panel.
 */
final class ListSelectionHandler
implements ListSelectionListener {
	// Constructor
	ListSelectionHandler(CharacterRelationshipPanel panel) {
		this.owner = panel;
	}

	// Properties
	private CharacterRelationshipPanel owner;

	// Event Handlers
	public final void valueChanged( ListSelectionEvent listSelectionEvent ) {
		owner.r_JList1_ValueChanged(
				listSelectionEvent);
	}

}
