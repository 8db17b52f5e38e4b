package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button to the owner's help handler.
 */
final class FurtherDevelopmentHelpListener
implements ActionListener {
	// Constructor
	FurtherDevelopmentHelpListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The handler opens help under the key RelationshipsFurtherDev; the event itself is not
		// used.
		owner.helpButtonActionPerformed(
				actionEvent);
	}

}
