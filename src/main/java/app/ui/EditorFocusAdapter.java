package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards both focus gained and focus lost events to two separate FlawPressurePanel handlers.
 */
final class EditorFocusAdapter extends FocusAdapter {

    private FlawPressurePanel target;

    EditorFocusAdapter(FlawPressurePanel target) {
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
