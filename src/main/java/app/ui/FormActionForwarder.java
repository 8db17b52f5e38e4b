package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the static form handler on FullStoryPanel, passing the owning panel
 * along with the event.
 */
final class FormActionForwarder implements ActionListener {

    private FullStoryPanel owner;

    FormActionForwarder(FullStoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        FullStoryPanel.handleFormAction(this.owner, event);
    }
}
