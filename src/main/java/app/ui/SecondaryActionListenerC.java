package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the underline menu action to the owning panel.
 */
final class SecondaryActionListenerC
implements ActionListener {
	// Constructor
	SecondaryActionListenerC(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.underline_JMenuItem(
				actionEvent);
	}

}
