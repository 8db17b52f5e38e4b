package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.generateButtonActionPerformed.
 */
final class RelationshipGeneratorGenerateListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorGenerateListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Each click calls the static handler once, passing the panel fixed when this listener was
        // built.
        RelationshipGeneratorPanel.generateButtonActionPerformed(this.owner, evt);
    }
}
