package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.goBackButtonActionPerformed.
 */
final class RelationshipGeneratorGoBackListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorGoBackListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The panel passed is the one from construction; the handler is static and takes it
        // explicitly.
        RelationshipGeneratorPanel.goBackButtonActionPerformed(this.owner, evt);
    }
}
