package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the notes area to the owning PsychDisorderNotesPanel, which handles
 * both.
 */
final class DisorderNotesPanelFocusAdapter extends FocusAdapter {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelFocusAdapter(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void focusGained(FocusEvent e) {
        owner.notesArea_focusGained(e);
    }

    public final void focusLost(FocusEvent e) {
        owner.notesArea_focusLost(e);
    }
}
