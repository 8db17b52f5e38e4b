package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss to the owning panel.
 */
final class ArcFocusListener
extends FocusAdapter {
	// Constructor
	ArcFocusListener(NotesPanelA panelA) {
		this.owner = panelA;
	}

	// Properties
	private NotesPanelA owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		owner.arcFocusGained(focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		owner.arcFocusLost(focusEvent);
	}

}
