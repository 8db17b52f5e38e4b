package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move to the owner's arcCaretUpdate.
 */
final class SecondaryCaretListenerB
implements CaretListener {
	// Constructor
	SecondaryCaretListenerB(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		owner.arcCaretUpdate(caretEvent);
	}

}
