package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the flaw Use Suggestion button's clicks to the FlawPressurePanel handler.
 */
final class FlawPressureFlawUseListener implements ActionListener {

    private FlawPressurePanel target;

    FlawPressureFlawUseListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Called on the instance, so a null target fails here on the first click, not at
        // construction.
        target.flawUseButtonActionPerformed(event);
    }
}
