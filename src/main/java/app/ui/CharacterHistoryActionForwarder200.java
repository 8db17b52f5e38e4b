package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning history panel's access$200 handler; the owner is fixed
 * at construction.
 */
final class CharacterHistoryActionForwarder200 implements ActionListener {
    private CharacterHistoryPanel owner;

    CharacterHistoryActionForwarder200(CharacterHistoryPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        CharacterHistoryPanel.access$200(owner, event);
    }
}
