package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the matching static form handler on FullStoryPanel, passing the owning
 * panel.
 */
final class FormSixthActionForwarder implements ActionListener {
    private FullStoryPanel owner;

    FormSixthActionForwarder(FullStoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        FullStoryPanel.handleFormSixthAction(this.owner, event);
    }

}
