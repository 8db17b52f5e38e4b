package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move to the owning panel.
 */
final class NotesCaretListener2
implements CaretListener {
	// Constructor
	NotesCaretListener2(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		owner.notesEditorCaretUpdate(caretEvent);
	}

}
