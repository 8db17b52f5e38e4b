package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes both focus gain and focus loss to the owning list panel.
 */
final class DoFocusListener
extends FocusAdapter {
	// Constructor
	DoFocusListener(ListPanel panel) {
		this.owner = panel;
	}

	// Properties
	private ListPanel owner;

	// Event Handlers
	public final void focusGained( FocusEvent focusEvent ) {
		owner.do_JTextPane_FocusGained(focusEvent);
	}

	public final void focusLost( FocusEvent focusEvent ) {
		owner.do_JTextPane_FocusLost(focusEvent);
	}

}
