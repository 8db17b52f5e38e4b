package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.access$000.
 */
final class ContinueListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    ContinueListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.access$000(this.owner, evt);
    }
}
