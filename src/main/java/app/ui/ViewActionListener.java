package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from a FlawPressurePanel control to that panel's handler.
 */
final class ViewActionListener implements ActionListener {

    private FlawPressurePanel target;

    ViewActionListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        target.helpButtonActionPerformed(event);
    }
}
