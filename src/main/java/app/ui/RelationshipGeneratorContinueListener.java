package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.continueButtonActionPerformed.
 */
final class RelationshipGeneratorContinueListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorContinueListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The static handler needs the panel passed in; this supplies the one fixed at
        // construction.
        RelationshipGeneratorPanel.continueButtonActionPerformed(this.owner, evt);
    }
}
