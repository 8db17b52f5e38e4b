/*
 * Forwards each action event, together with the panel given at construction, to
 * EnneagramTypePanel's static relationship handler, and keeps no other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Relationship-Based Chooser button's clicks to EnneagramTypePanel's handler.
 */
final class EnneagramTypeRelationshipListener implements ActionListener {
    private EnneagramTypePanel target;

    EnneagramTypeRelationshipListener(EnneagramTypePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        EnneagramTypePanel.relationshipButtonActionPerformed(target, event);
    }
}
