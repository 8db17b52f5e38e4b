package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from another FlawPressurePanel control to that panel's handler.
 */
final class FormatActionListener implements ActionListener {
    private FlawPressurePanel target;

    FormatActionListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        target.pressureUseButtonActionPerformed(event);
    }
}
