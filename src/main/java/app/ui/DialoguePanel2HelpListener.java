package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button's action to the owning panel.
 */
final class DialoguePanel2HelpListener
implements ActionListener {
	// Constructor
	DialoguePanel2HelpListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Static handler on DialoguePanel2; the owner goes in as the first argument.
		DialoguePanel2.helpButtonActionPerformed(owner,
				actionEvent);
	}

}
