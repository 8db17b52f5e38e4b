package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's go-back handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryGoBackListener implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryGoBackListener(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler ignores the event and always switches to the Story1 tab, the previous step.
        owner.goBackButtonActionPerformed(event);
    }
}
