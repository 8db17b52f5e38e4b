package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action to the owning profile panel's continue handler.
 */
final class CharacterProfileContinueListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileContinueListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    final public void actionPerformed(ActionEvent e) {
        // The event reaches the panel unchanged; this listener adds no logic of its own.
        owner.continueButtonActionPerformed(e);
    }
}
