/*
 * Calls the owning FurtherDevelopmentPanel's saveNotes after every insertion, removal or attribute
 * change to the watched document; each event produces one call, so a burst of edits produces as
 * many calls.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FurtherDevelopmentDocumentListener
implements DocumentListener {
	// Constructor
	FurtherDevelopmentDocumentListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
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
