package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the bold menu action to the owning panel.
 */
final class SecondaryActionListenerA
implements ActionListener {
	// Constructor
	SecondaryActionListenerA(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.bold_JMenuItem(
				actionEvent);
	}

}
