package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes area to the owning PsychDisorderPanel.
 */
final class DisorderPanelCaretListener implements CaretListener {
    private PsychDisorderPanel owner;

    DisorderPanelCaretListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void caretUpdate(CaretEvent e) {
        owner.notesArea_caretUpdate(e);
    }
}
