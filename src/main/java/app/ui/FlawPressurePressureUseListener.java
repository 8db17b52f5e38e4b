package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the pressure Use Suggestion button's clicks to the FlawPressurePanel handler.
 */
final class FlawPressurePressureUseListener implements ActionListener {
    /**
     * Assigned only in the constructor, so every click reaches the same panel.
     */
    private FlawPressurePanel target;

    FlawPressurePressureUseListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        target.pressureUseButtonActionPerformed(event);
    }
}
