package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's continue handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryActionForwarder000 implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryActionForwarder000(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.continueButtonActionPerformed(event);
    }
}
