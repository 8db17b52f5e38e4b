/*
 * Forwards focus gained and lost events to the owning FurtherDevelopmentPanel's
 * notesEditorFocusGained and notesEditorFocusLost; other focus callbacks keep FocusAdapter's empty
 * defaults.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FurtherDevelopmentFocusListener
extends FocusAdapter {
	// Constructor
	FurtherDevelopmentFocusListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		owner.notesEditorFocusGained(focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		owner.notesEditorFocusLost(focusEvent);
	}

}
