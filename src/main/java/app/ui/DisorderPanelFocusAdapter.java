package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the notes area to the owning PsychDisorderPanel, which handles both.
 */
final class DisorderPanelFocusAdapter extends FocusAdapter {
    private PsychDisorderPanel owner;

    DisorderPanelFocusAdapter(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void focusGained(FocusEvent e) {
        owner.notesArea_focusGained(e);
    }

    public final void focusLost(FocusEvent e) {
        owner.notesArea_focusLost(e);
    }
}
