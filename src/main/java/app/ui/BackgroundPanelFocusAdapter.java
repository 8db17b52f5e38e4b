package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the dialogue area to the owning BackgroundPanel, which handles them.
 */
final class BackgroundPanelFocusAdapter extends FocusAdapter {
    private BackgroundPanel owner;

    BackgroundPanelFocusAdapter(BackgroundPanel owner) {
        this.owner = owner;
    }
    public final void focusGained(FocusEvent e) {
        owner.dialogueArea_focusGained(e);
    }

    public final void focusLost(FocusEvent e) {
        owner.dialogueArea_focusLost(e);
    }
}
