package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button to the owner's continue handler.
 */
final class NotesActionListenerA
implements ActionListener {
	// Constructor
	NotesActionListenerA(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.continueButtonActionPerformed(
				actionEvent);
	}

}
