package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button to the owning panel.
 */
final class AppearanceHelpListener
implements ActionListener {
	// Constructor
	AppearanceHelpListener(AppearancePanel panel) {
		this.owner = panel;
	}
	
	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The panel's static helpClicked handler chooses which help topic opens.
		AppearancePanel.helpClicked(owner,
				actionEvent);
	}

}
