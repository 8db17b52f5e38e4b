package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's access$1800 handler; the owner is fixed at
 * construction.
 */
final class StoryGeneratorActionForwarder1800 implements ActionListener {
    private StoryGeneratorPanel owner;

    StoryGeneratorActionForwarder1800(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        StoryGeneratorPanel.access$1800(owner, event);
    }
}
