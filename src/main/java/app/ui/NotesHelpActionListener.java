package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help button to the owner's help handler.
 */
final class NotesHelpActionListener
implements ActionListener {
	// Constructor
	NotesHelpActionListener(FurtherDevelopmentPanel panelB) {
		this.owner = panelB;
	}

	// Properties
	private FurtherDevelopmentPanel owner;

	// Event Handlers
	public final void actionPerformed( ActionEvent actionEvent ) {
		owner.helpButtonActionPerformed(
				actionEvent);
	}

}
