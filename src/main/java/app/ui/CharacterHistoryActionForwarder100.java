package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's access$100 handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryActionForwarder100 implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryActionForwarder100(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        CharacterHistoryPanel.access$100(owner, event);
    }
}
