package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Page Setup button's action events to the owning profile panel's page setup handler.
 */
final class CharacterProfilePageSetupListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfilePageSetupListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwarded unchanged; this listener adds no logic, so page setup behaviour lives in the
        // panel.
        owner.pageSetupButtonActionPerformed(event);
    }
}
