package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move in the examples editor to the owner's handler.
 */
final class DialoguePanel2ExamplesCaretListener
implements CaretListener {
	// Constructor
	DialoguePanel2ExamplesCaretListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		// A static handler on DialoguePanel2, so the owning panel is passed in explicitly first.
		DialoguePanel2.examplesEditorCaretUpdate(owner, caretEvent);
	}

}
