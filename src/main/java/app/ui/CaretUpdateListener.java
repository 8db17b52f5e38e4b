package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Caret listener that hands each caret event, with its owning panel, to
 * CharacterProfilePanel.access$200.
 */
final class CaretUpdateListener implements CaretListener {
    private CharacterProfilePanel owner;

    CaretUpdateListener(CharacterProfilePanel panel) {
        this.owner = panel;
    }

    @Override
    public final void caretUpdate(CaretEvent e) {
        CharacterProfilePanel.access$200(this.owner, e);
    }
}
