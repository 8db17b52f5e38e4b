package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the owning BackgroundPanel's handler.
 */
final class BackgroundPanelHelpListener implements ActionListener {
    private BackgroundPanel owner;

    BackgroundPanelHelpListener(BackgroundPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.helpButton_actionPerformed(e);
    }
}
