package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards this action to the owner's do_JMenuItem handler.
 */
final class DoActionListenerA
implements ActionListener {
	// Constructor
	DoActionListenerA(ListPanel panel) {
		this.owner = panel;
	}

	// Properties
	private ListPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.do_JMenuItem(
				actionEvent);
	}

}
