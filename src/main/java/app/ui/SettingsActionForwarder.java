package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the matching static settings handler on EnneagramHealthArcPanel, passing
 * the owning panel.
 */
final class SettingsActionForwarder implements ActionListener {
    private EnneagramHealthArcPanel owner;

    SettingsActionForwarder(EnneagramHealthArcPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        EnneagramHealthArcPanel.handleSettingsAction(this.owner, event);
    }
}
