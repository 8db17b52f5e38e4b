package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Caret listener that hands each caret event, with its owning panel, to
 * RelationshipGeneratorPanel.access$200.
 */
final class CaretForwardListener implements CaretListener {
    private RelationshipGeneratorPanel owner;

    CaretForwardListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void caretUpdate(CaretEvent evt) {
        RelationshipGeneratorPanel.access$200(this.owner, evt);
    }
}
