package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every kind of document change, including attribute-only ones, calls the owner's saveNotes.
 */
final class NotesDocumentListener2
implements DocumentListener {
	// Constructor
	NotesDocumentListener2(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void insertUpdate( DocumentEvent documentEvent ) {
		owner.saveNotes();
	}

	public final void removeUpdate( DocumentEvent documentEvent ) {
		owner.saveNotes();
	}

	public final void changedUpdate( DocumentEvent documentEvent ) {
		owner.saveNotes();
	}

}
