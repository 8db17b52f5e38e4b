package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel (revert) button to the owning panel.
 */
final class FurtherDevelopmentCancelListener
implements ActionListener {
	// Constructor
	FurtherDevelopmentCancelListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// The handler's reload fires the area document listener, so the box turns white briefly
		// before it is set grey.
		owner.cancelButtonActionPerformed(
				actionEvent);
	}

}
