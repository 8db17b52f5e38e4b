/*
 * Resets the owning FurtherDevelopmentPanel's furtherDevArea background whenever the watched
 * document changes, reaching the panel's field directly rather than through a method; insertions,
 * removals and attribute changes all have the same effect.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FurtherDevelopmentAreaDocumentListener
implements DocumentListener {
	// Constructor
	FurtherDevelopmentAreaDocumentListener(FurtherDevelopmentPanel panel) {
		this.owner = panel;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void insertUpdate( DocumentEvent documentEvent ) {
		// RGB 255, 255, 255 is white; a new Color object is built on each event.
		owner.furtherDevArea.setBackground(
				new Color(
						255, 255, 255));
	}

	public final void removeUpdate( DocumentEvent documentEvent ) {
		owner.furtherDevArea.setBackground(
				new Color(
						255, 255, 255));
	}

	public final void changedUpdate( DocumentEvent documentEvent ) {
		owner.furtherDevArea.setBackground(
				new Color(
						255, 255, 255));
	}

}
