package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss to the owning story panel.
 */
final class StoryFocusListener
extends FocusAdapter {
	// Constructor
	StoryFocusListener(StoryPanel panel) {
		// The panel is stored once, and both focus callbacks pass it, with the event, to static
		// handlers on StoryPanel.
		this.owner = panel;
	}

	// Properties
	private StoryPanel owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		// Focus gain and focus loss go to two separate handlers, so each one can react only to its
		// own direction.
		StoryPanel.editorFocusGained(owner, focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		StoryPanel.editorFocusLost(owner, focusEvent);
	}

}
