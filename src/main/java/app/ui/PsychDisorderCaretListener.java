package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the text pane to the owning PsychDisorderPanel.
 */
final class PsychDisorderCaretListener implements CaretListener {
    private PsychDisorderPanel owner;

    PsychDisorderCaretListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    /**
     * Fires on every caret move, including typing and selection changes.
     */
    public final void caretUpdate(CaretEvent e) {
        owner.textPaneCaretUpdate(e);
    }
}
