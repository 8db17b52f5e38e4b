package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards question spinner changes to the owning panel's handler.
 */
final class AppearanceSpinnerListener
implements ChangeListener {
	// Constructor
	AppearanceSpinnerListener(AppearancePanel panel) {
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void stateChanged( ChangeEvent changeEvent ) {
		// JSpinner fires this on every value change, including values set from code, not only user
		// clicks.
		AppearancePanel.questionChanged(owner,
				changeEvent);
	}

}
