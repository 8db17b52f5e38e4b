package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from a PersonalityFurtherDevPanel control to that panel's handler.
 */
final class PrintActionListener implements ActionListener {
    private PersonalityFurtherDevPanel target;

    PrintActionListener(PersonalityFurtherDevPanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PersonalityFurtherDevPanel.saveActionPerformed(target, event);
    }
}
