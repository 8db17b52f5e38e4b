package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move to the owner's jTextPane1 handler.
 */
final class SecondaryCaretListener
implements CaretListener {
	// Constructor
	SecondaryCaretListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		owner.jTextPane1_CaretUpdate(
				caretEvent);
	}

}
