package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss to the owning panel.
 */
final class ArcFocusListener
extends FocusAdapter {
	// Constructor
	ArcFocusListener(AppearancePanel panelA) {
		this.owner = panelA;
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
