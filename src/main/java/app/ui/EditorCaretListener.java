package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret events from a BackgroundPanel editor to that panel's handler.
 */
final class EditorCaretListener implements CaretListener {
    private BackgroundPanel target;

    EditorCaretListener(BackgroundPanel target) {
        this.target = target;
    }

    @Override
    public final void caretUpdate(CaretEvent event) {
        BackgroundPanel.access$700(target, event);
    }
}
