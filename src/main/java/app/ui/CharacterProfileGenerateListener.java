package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning profile panel's generate handler; the owner is fixed
 * at construction.
 */
final class CharacterProfileGenerateListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileGenerateListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event goes to the panel unchanged; nothing is generated in this class itself.
        owner.generateButtonActionPerformed(event);
    }
}
