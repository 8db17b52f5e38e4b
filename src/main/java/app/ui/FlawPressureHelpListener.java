package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to the FlawPressurePanel handler.
 */
final class FlawPressureHelpListener implements ActionListener {

    private FlawPressurePanel target;

    FlawPressureHelpListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The action command is not read, so any button this is added to runs the help handler.
        target.helpButtonActionPerformed(event);
    }
}
