package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss on the style editor to the owning panel.
 */
final class DialoguePanel2StyleFocusListener
extends FocusAdapter {
	// Constructor
	DialoguePanel2StyleFocusListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		// Both events go to static methods on DialoguePanel2, with the owner passed in first as an
		// argument.
		DialoguePanel2.styleEditorFocusGained(owner, focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		DialoguePanel2.styleEditorFocusLost(owner, focusEvent);
	}

}
