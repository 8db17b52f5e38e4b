package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move in the style editor to the owner's handler.
 */
final class DialoguePanel2StyleCaretListener
implements CaretListener {
	// Constructor
	DialoguePanel2StyleCaretListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		// Static handler, so the panel is passed explicitly; the event itself is forwarded
		// unchanged.
		DialoguePanel2.styleEditorCaretUpdate(owner,
				caretEvent);
	}

}
