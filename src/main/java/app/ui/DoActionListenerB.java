package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's dontDo_JMenuItem handler.
 */
final class DoActionListenerB
implements ActionListener {
	// Constructor
	DoActionListenerB(ListPanel panel) {
		this.owner = panel;
	}

	// Properties
	private ListPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.dontDo_JMenuItem(
				actionEvent);
	}

}
