package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning panel's access$300 handler; the owner is fixed at
 * construction.
 */
final class StoryGeneratorActionForwarder300 implements ActionListener {
    private StoryGeneratorPanel owner;

    StoryGeneratorActionForwarder300(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        StoryGeneratorPanel.access$300(owner, event);
    }
}
