package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a save action to the owning panel.
 */
final class ArcSaveActionListener
implements ActionListener {
	// Constructor
	ArcSaveActionListener(NotesPanelA panelA) {
		this.owner = panelA;
	}
	
	// Properties
	private NotesPanelA owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.save_JButton(
				actionEvent);
	}

}
