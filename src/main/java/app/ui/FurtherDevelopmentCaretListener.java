/*
 * Hands each caret update to the owning FurtherDevelopmentPanel's instance method
 * notesEditorCaretUpdate, passing the event through unchanged.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class FurtherDevelopmentCaretListener
implements CaretListener {
	// Constructor
	FurtherDevelopmentCaretListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		owner.notesEditorCaretUpdate(caretEvent);
	}

}
