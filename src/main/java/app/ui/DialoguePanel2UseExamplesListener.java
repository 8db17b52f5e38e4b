package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the examples suggestion's Use action to the owning panel.
 */
final class DialoguePanel2UseExamplesListener
implements ActionListener {
	// Constructor
	DialoguePanel2UseExamplesListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// This listener keeps no state of its own and passes the event on unchanged.
		DialoguePanel2.useExamplesButtonActionPerformed(owner,
				actionEvent);
	}

}
