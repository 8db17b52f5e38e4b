package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning relationship panel's access$900 handler; the owner is
 * fixed at construction.
 */
final class RelationshipGeneratorActionForwarder900 implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorActionForwarder900(RelationshipGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        RelationshipGeneratorPanel.access$900(owner, event);
    }
}
