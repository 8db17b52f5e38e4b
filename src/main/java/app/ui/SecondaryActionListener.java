package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the settings menu action to the owning panel.
 */
final class SecondaryActionListener
implements ActionListener {
	// Constructor
	SecondaryActionListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.settings_JMenuItem(
				actionEvent);
	}

}
