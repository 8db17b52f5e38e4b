package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the rich editor to the owning PsychDisorderNotesPanel.
 */
final class FeCaretListener implements CaretListener {
    private PsychDisorderNotesPanel owner;

    FeCaretListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void caretUpdate(CaretEvent e) {
        PsychDisorderNotesPanel.richEditorCaretUpdate(owner, e);
    }
}
