package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards question spinner changes to the owning panel's handler.
 */
final class ArcChangeListener
implements ChangeListener {
	// Constructor
	ArcChangeListener(AppearancePanel panelA) {
		this.owner = panelA;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void stateChanged( ChangeEvent changeEvent ) {
		AppearancePanel.questionChanged(owner,
				changeEvent);
	}

}
