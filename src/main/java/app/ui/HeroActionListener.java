package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's heroComboBoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class HeroActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    HeroActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the fixed owner is passed as its first argument with the event
        // unchanged.
        StoryGeneratorPanel.heroComboBoxActionPerformed(owner, event);
    }
}
