package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Forwards caret moves in the notes area to the owning PsychDisorderNotesPanel.
 */
final class DisorderNotesPanelCaretListener implements CaretListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelCaretListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void caretUpdate(CaretEvent e) {
        owner.notesArea_caretUpdate(e);
    }
}
