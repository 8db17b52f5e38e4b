package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards each caret move to the owning panel.
 */
final class ArcCaretListener
implements CaretListener {
	// Constructor
	ArcCaretListener(AppearancePanel panelA) {
		this.owner = panelA;
	}

	// Properties
	private AppearancePanel owner;

	// Event Handlers
	public final void caretUpdate( CaretEvent caretEvent ) {
		AppearancePanel.editorCaretMoved(owner, caretEvent);
	}

}
