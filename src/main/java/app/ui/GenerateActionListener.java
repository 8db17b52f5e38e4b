package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's generateButtonActionPerformed handler; the owner is fixed at
 * construction.
 */
final class GenerateActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    GenerateActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the owner travels as its first argument, and the event is
        // passed through untouched.
        StoryGeneratorPanel.generateButtonActionPerformed(owner, event);
    }
}
