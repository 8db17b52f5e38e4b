package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save Notes button to the owning panel.
 */
final class FurtherDevelopmentSaveListener
implements ActionListener {
	// Constructor
	FurtherDevelopmentSaveListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// An instance call on the owner, so a null panel from the constructor throws here on the
		// first click.
		owner.saveButtonActionPerformed(
				actionEvent);
	}

}
