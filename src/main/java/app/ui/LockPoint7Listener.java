package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint7BoxActionPerformed.
 */
final class LockPoint7Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint7Listener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Point 7 only; the event reaches the handler as received, together with the fixed owner.
        StoryGeneratorPanel.lockPoint7BoxActionPerformed(this.owner, evt);
    }
}
