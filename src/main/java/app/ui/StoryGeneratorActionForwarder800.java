package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning panel's access$800 handler; the owner is fixed at
 * construction.
 */
final class StoryGeneratorActionForwarder800 implements ActionListener {
    private StoryGeneratorPanel owner;

    StoryGeneratorActionForwarder800(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        StoryGeneratorPanel.access$800(owner, event);
    }
}
