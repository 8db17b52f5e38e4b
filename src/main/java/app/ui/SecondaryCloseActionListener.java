package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a close action to the owning FormatActionHandler unchanged.
 */
final class SecondaryCloseActionListener
implements ActionListener {
	// Constructor
	SecondaryCloseActionListener(FormatActionHandler formatActionHandler) {
	this.owner = formatActionHandler;
	}

	// Properties
	private FormatActionHandler owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.close_Action(
				actionEvent);
	}
}
