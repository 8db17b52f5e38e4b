package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Caret listener that hands each caret event to its owning panel's
 * editorCaretUpdate.
 */
final class CharacterProfileCaretListener implements CaretListener {
    /**
     * The panel given at construction; every caret event goes to it, and none are filtered.
     */
    private CharacterProfilePanel owner;

    CharacterProfileCaretListener(CharacterProfilePanel panel) {
        this.owner = panel;
    }

    @Override
    public final void caretUpdate(CaretEvent e) {
        this.owner.editorCaretUpdate(e);
    }
}
