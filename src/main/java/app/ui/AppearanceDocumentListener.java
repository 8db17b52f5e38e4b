/*
 * Calls the owning AppearancePanel's saveText on every document change, so insertions, removals
 * and attribute changes all lead to the same call and the event details are dropped.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class AppearanceDocumentListener
implements DocumentListener {
	// Constructor
	AppearanceDocumentListener(AppearancePanel panel) {
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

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
