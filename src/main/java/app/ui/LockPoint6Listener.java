package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint6BoxActionPerformed.
 */
final class LockPoint6Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint6Listener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The handler for point 6 is static, so the owning panel goes in as the first argument.
        StoryGeneratorPanel.lockPoint6BoxActionPerformed(this.owner, evt);
    }
}
