package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button to the owning panel.
 */
final class AppearanceGoBackListener
implements ActionListener {
	// Constructor
	AppearanceGoBackListener(AppearancePanel panel) {
		// The owner is fixed at construction, so each listener instance serves exactly one panel.
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The panel's static goBackClicked handler decides which page is shown next.
		AppearancePanel.goBackClicked(owner,
				actionEvent);
	}

}
