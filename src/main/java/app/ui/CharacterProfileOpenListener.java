package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Open button's action to the owning profile panel's open handler.
 */
final class CharacterProfileOpenListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileOpenListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwarded unchanged; everything the Open action does happens in the panel's handler.
        this.owner.openButtonActionPerformed(event);
    }
}
