package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save button's events to CharacterProfilePanel's save handler, for the panel given at
 * construction.
 */
final class CharacterProfileSaveListener implements ActionListener {
    private CharacterProfilePanel owner;

    CharacterProfileSaveListener(CharacterProfilePanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Forwarded unchanged; what gets saved and where is decided by the panel's handler.
        owner.saveButtonActionPerformed(actionEvent);
    }
}
