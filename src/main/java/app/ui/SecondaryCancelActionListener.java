package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a cancel action to the owning FormatActionHandler unchanged.
 */
final class SecondaryCancelActionListener
implements ActionListener {
	// Constructor
	SecondaryCancelActionListener(FormatActionHandler formatActionHandler) {
		this.owner = formatActionHandler;
	}

	// Properties
	private FormatActionHandler owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.cancel_Action(
				actionEvent);
	}

}
