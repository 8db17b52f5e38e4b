package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's loveInterestComboBoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class LoveInterestActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    LoveInterestActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the owning panel is passed explicitly along with the unchanged
        // event.
        StoryGeneratorPanel.loveInterestComboBoxActionPerformed(owner, event);
    }
}
