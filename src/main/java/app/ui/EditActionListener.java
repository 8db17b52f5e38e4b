package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards an action event from a FlawPressurePanel control to that panel's handler.
 */
final class EditActionListener implements ActionListener {

    private FlawPressurePanel target;

    EditActionListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        target.flawUseButtonActionPerformed(event);
    }
}
