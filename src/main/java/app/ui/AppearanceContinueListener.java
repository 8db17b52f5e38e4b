package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button to the owning panel.
 */
final class AppearanceContinueListener
implements ActionListener {
	// Constructor
	AppearanceContinueListener(AppearancePanel panel) {
		// The owner is fixed at construction, so each listener instance serves exactly one panel.
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Navigation itself is decided by the panel's static continueClicked handler, not here.
		AppearancePanel.continueClicked(owner,
				actionEvent);
	}

}
