package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from an EnneagramTypePanel control to that panel's handler.
 */
final class ExportActionListener implements ActionListener {

    private EnneagramTypePanel target;

    ExportActionListener(EnneagramTypePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        EnneagramTypePanel.access$1900(target, event);
    }
}
