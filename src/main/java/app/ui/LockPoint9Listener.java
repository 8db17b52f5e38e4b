package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning panel's lockPoint9BoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class LockPoint9Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint9Listener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler for point 9 is static; the owner set in the constructor is the only state
        // here.
        StoryGeneratorPanel.lockPoint9BoxActionPerformed(owner, event);
    }
}
