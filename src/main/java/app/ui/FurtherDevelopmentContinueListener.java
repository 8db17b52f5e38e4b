package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button to the owner's continue handler.
 */
final class FurtherDevelopmentContinueListener
implements ActionListener {
	// Constructor
	FurtherDevelopmentContinueListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Nothing is saved here; the notes editor has already written to the character data on
		// each change.
		owner.continueButtonActionPerformed(
				actionEvent);
	}

}
