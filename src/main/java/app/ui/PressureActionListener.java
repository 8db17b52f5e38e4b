package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.access$800.
 */
final class PressureActionListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    PressureActionListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.access$800(this.owner, evt);
    }
}
