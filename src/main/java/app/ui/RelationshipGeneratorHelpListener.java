package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning relationship panel's help handler; the owner is
 * fixed at construction.
 */
final class RelationshipGeneratorHelpListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorHelpListener(RelationshipGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Repeated clicks each call the help handler again; nothing here filters or merges them.
        RelationshipGeneratorPanel.helpButtonActionPerformed(owner, event);
    }
}
