package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards tab or state changes to the owning panel's handler.
 */
final class ArcChangeListener
implements ChangeListener {
	// Constructor
	ArcChangeListener(NotesPanelA panelA) {
		this.owner = panelA;
	}

	// Properties
	private NotesPanelA owner;

	// Event Handlers
	public final void stateChanged( ChangeEvent changeEvent ) {
		owner.jTabbedPane1_StateChanged(
				changeEvent);
	}

}
