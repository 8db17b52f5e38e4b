package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's help handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryHelpListener implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryHelpListener(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler ignores the event and always opens the StoryBeats help topic.
        owner.helpButtonActionPerformed(event);
    }
}
