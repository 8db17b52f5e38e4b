package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the rich editor to the owning PsychDisorderNotesPanel.
 */
final class PsychDisorderNotesCaretListener implements CaretListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesCaretListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    /**
     * Caret moves from typing, clicks and selection all arrive here, so the handler runs
     * frequently.
     */
    public final void caretUpdate(CaretEvent e) {
        PsychDisorderNotesPanel.richEditorCaretUpdate(owner, e);
    }
}
