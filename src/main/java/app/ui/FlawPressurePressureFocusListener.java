package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the pressure editor to two separate FlawPressurePanel
 * handlers.
 */
final class FlawPressurePressureFocusListener extends FocusAdapter {

    /**
     * Leaving out either override would fall back to FocusAdapter's empty method and drop that
     * event.
     */
    private FlawPressurePanel target;

    FlawPressurePressureFocusListener(FlawPressurePanel target) {
        this.target = target;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        target.pressureEditorFocusGained(event);
    }

    @Override
    public final void focusLost(FocusEvent event) {
        target.pressureEditorFocusLost(event);
    }

}
