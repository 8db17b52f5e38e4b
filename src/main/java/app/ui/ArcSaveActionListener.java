package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button to the owning panel.
 */
final class ArcSaveActionListener
implements ActionListener {
	// Constructor
	ArcSaveActionListener(AppearancePanel panelA) {
		this.owner = panelA;
	}
	
	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		AppearancePanel.helpClicked(owner,
				actionEvent);
	}

}
