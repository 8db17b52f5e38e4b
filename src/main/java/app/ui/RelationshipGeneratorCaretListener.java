package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Caret listener that hands each caret event, with its owning panel, to
 * RelationshipGeneratorPanel.editorCaretUpdate.
 */
final class RelationshipGeneratorCaretListener implements CaretListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorCaretListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    /**
     * Fires on every caret move, including those from typing and selection changes.
     */
    @Override
    public final void caretUpdate(CaretEvent evt) {
        RelationshipGeneratorPanel.editorCaretUpdate(this.owner, evt);
    }
}
