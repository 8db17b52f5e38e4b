/*
 * Ties the frame's formatting toolbar to the notes pane's focus. Gaining focus selects the
 * formatting target "Back3" and enables formatting, and losing focus disables it.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class BackgroundNotesFocusListener extends FocusAdapter {
    private BackgroundNotesPanel owner;

    BackgroundNotesFocusListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        this.owner.frame.selectFormattingTarget("Back3");
        this.owner.frame.setFormattingEnabled(true);
    }

    @Override
    public final void focusLost(FocusEvent event) {
        this.owner.frame.setFormattingEnabled(false);
    }
}
