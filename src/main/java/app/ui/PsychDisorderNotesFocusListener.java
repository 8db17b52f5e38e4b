package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the rich editor to the owning PsychDisorderNotesPanel, which handles
 * both.
 */
final class PsychDisorderNotesFocusListener extends FocusAdapter {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesFocusListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void focusGained(FocusEvent e) {
        PsychDisorderNotesPanel.richEditorFocusGained(owner, e);
    }

    /**
     * Temporary focus losses, such as a menu opening, also arrive here; FocusEvent.isTemporary
     * distinguishes them.
     */
    public final void focusLost(FocusEvent e) {
        PsychDisorderNotesPanel.richEditorFocusLost(owner, e);
    }
}
