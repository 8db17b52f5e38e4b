package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.access$700.
 */
final class ToggleSuggestionListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    ToggleSuggestionListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.access$700(this.owner, evt);
    }
}
