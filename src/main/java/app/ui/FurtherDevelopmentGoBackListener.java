package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button to the owner's go-back handler.
 */
final class FurtherDevelopmentGoBackListener
implements ActionListener {
	// Constructor
	FurtherDevelopmentGoBackListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Leaves for Rel2 without saving the development-notes box; its unsaved text stays only in
		// the widget.
		owner.goBackButtonActionPerformed(
				actionEvent);
	}

}
