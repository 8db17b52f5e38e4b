package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the text pane to the owning PsychDisorderPanel, which handles both.
 */
final class PsychDisorderFocusListener extends FocusAdapter {
    private PsychDisorderPanel owner;

    PsychDisorderFocusListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    /**
     * Temporary focus changes, such as a menu opening, also arrive here; the event's isTemporary
     * flag tells them apart.
     */
    public final void focusGained(FocusEvent e) {
        owner.textPaneFocusGained(e);
    }

    public final void focusLost(FocusEvent e) {
        owner.textPaneFocusLost(e);
    }
}
