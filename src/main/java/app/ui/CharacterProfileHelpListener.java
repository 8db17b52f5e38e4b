package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning profile panel's help handler; the owner is fixed
 * at construction.
 */
final class CharacterProfileHelpListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileHelpListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event is passed through unchanged, so the handler can read its source and modifiers.
        owner.helpButtonActionPerformed(event);
    }
}
