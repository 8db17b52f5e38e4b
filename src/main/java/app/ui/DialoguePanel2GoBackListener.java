package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action to the owning panel.
 */
final class DialoguePanel2GoBackListener
implements ActionListener {
	// Constructor
	DialoguePanel2GoBackListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		// Static handler, so the owner is handed over explicitly along with the event.
		DialoguePanel2.goBackButtonActionPerformed(owner,
				actionEvent);
	}

}
