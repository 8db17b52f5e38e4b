package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the style suggestion's show/hide action to the owning panel.
 */
final class DialoguePanel2ToggleStyleListener
implements ActionListener {
	// Constructor
	DialoguePanel2ToggleStyleListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// This listener keeps no state of its own and passes the event on unchanged.
		DialoguePanel2.toggleStyleButtonActionPerformed(owner,
				actionEvent);
	}

}
