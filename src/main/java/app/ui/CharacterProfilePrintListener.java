package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Print button's action events to the owning profile panel's print handler.
 */
final class CharacterProfilePrintListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfilePrintListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwarded unchanged; all printing behaviour lives in the panel's handler, not here.
        owner.printButtonActionPerformed(event);
    }
}
