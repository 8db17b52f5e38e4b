/*
 * Triggers the owning DialoguePanel2's saveText on each insertion, removal or attribute change in
 * the watched document; the event is not passed on, so saveText receives no detail of what
 * changed.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DialoguePanel2ExamplesDocumentListener
implements DocumentListener {
	// Constructor
	DialoguePanel2ExamplesDocumentListener(DialoguePanel2 panel) {
		this.owner = panel;
	}

	// Properties
	private DialoguePanel2 owner;

	// Event Handlers
	public final void insertUpdate( DocumentEvent documentEvent ) {
		owner.saveText();
	}

	public final void removeUpdate( DocumentEvent documentEvent ) {
		owner.saveText();
	}

	public final void changedUpdate( DocumentEvent documentEvent ) {
		owner.saveText();
	}

}
