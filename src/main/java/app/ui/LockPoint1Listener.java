package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint1BoxActionPerformed.
 */
final class LockPoint1Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint1Listener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The handler is static, so the owner is passed explicitly; listeners 1 to 9 each call
        // their own numbered handler.
        StoryGeneratorPanel.lockPoint1BoxActionPerformed(this.owner, evt);
    }
}
