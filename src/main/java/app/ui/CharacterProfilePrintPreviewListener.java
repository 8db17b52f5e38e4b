package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning profile panel's print-preview handler; the owner is fixed
 * at construction.
 */
final class CharacterProfilePrintPreviewListener implements ActionListener {
    /**
     * Set only by the constructor; a null owner surfaces as an exception on the first click.
     */
    private CharacterProfilePanel owner;

    CharacterProfilePrintPreviewListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.printPreviewButtonActionPerformed(event);
    }
}
