package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning panel's lockPoint3BoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class LockPoint3Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint3Listener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Passes the owner explicitly because the handler is static; this listener is wired to
        // point 3 alone.
        StoryGeneratorPanel.lockPoint3BoxActionPerformed(owner, event);
    }
}
