package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint8BoxActionPerformed.
 */
final class LockPoint8Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint8Listener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Point 8's handler is static, so this listener supplies the panel it was built with.
        StoryGeneratorPanel.lockPoint8BoxActionPerformed(this.owner, evt);
    }
}
