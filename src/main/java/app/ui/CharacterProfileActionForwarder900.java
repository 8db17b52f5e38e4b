package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning profile panel's access$900 handler; the owner is fixed
 * at construction.
 */
final class CharacterProfileActionForwarder900 implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileActionForwarder900(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        CharacterProfilePanel.access$900(owner, event);
    }
}
