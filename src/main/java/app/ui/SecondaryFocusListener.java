package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss to the owning panel.
 */
final class SecondaryFocusListener
extends FocusAdapter {
	// Constructor
	SecondaryFocusListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		owner.focusGained(focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		owner.focusLost(focusEvent);
	}

}
