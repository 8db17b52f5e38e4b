package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the italic menu action to the owning panel.
 */
final class SecondaryActionListenerB
implements ActionListener {
	// Constructor
	SecondaryActionListenerB(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.italic_JMenuItem(
				actionEvent);
	}

}
