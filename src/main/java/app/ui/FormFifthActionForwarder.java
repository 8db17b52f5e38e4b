package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the matching static form handler on FullStoryPanel, passing the owning
 * panel.
 */
final class FormFifthActionForwarder implements ActionListener {
    private FullStoryPanel owner;

    FormFifthActionForwarder(FullStoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        FullStoryPanel.handleFormFifthAction(this.owner, event);
    }
}
