package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.access$100.
 */
final class GoBackListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    GoBackListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.access$100(this.owner, evt);
    }
}
