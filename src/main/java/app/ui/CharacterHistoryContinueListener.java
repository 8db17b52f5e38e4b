package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's continue handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryContinueListener implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryContinueListener(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler ignores the event and always switches to the Story3 tab, the next step.
        owner.continueButtonActionPerformed(event);
    }
}
