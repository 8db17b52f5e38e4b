package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button to the owning panel.
 */
final class ArcActionListener
implements ActionListener {
	// Constructor
	ArcActionListener(AppearancePanel panelA) {
		this.owner = panelA;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		AppearancePanel.continueClicked(owner,
				actionEvent);
	}

}
