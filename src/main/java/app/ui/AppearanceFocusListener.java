/*
 * Passes focus gains and losses to static AppearancePanel handlers along with the stored panel;
 * extending FocusAdapter means only these two callbacks need overriding.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class AppearanceFocusListener
extends FocusAdapter {
	// Constructor
	AppearanceFocusListener(AppearancePanel panel) {
		this.owner = panel;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		AppearancePanel.editorFocusGained(owner, focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		AppearancePanel.editorFocusLost(owner, focusEvent);
	}

}
