package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss on the examples editor to the owning panel.
 */
final class DialoguePanel2ExamplesFocusListener
extends FocusAdapter {
	// Constructor
	DialoguePanel2ExamplesFocusListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		DialoguePanel2.examplesEditorFocusGained(owner, focusEvent);
	}

	/**
	 * Needed because FocusAdapter's focusLost is empty; both handlers are static and take the
	 * owner as argument.
	 */
	public final void focusLost( FocusEvent focusEvent ) {
		DialoguePanel2.examplesEditorFocusLost(owner, focusEvent);
	}

}
