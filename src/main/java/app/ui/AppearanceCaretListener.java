/*
 * Relays each caret movement to the static AppearancePanel.editorCaretMoved, passing along the
 * panel stored at construction together with the event.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class AppearanceCaretListener
implements CaretListener {
	// Constructor
	AppearanceCaretListener(AppearancePanel panel) {
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		AppearancePanel.editorCaretMoved(owner, caretEvent);
	}

}
