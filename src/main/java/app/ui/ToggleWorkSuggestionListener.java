package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.access$600.
 */
final class ToggleWorkSuggestionListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    ToggleWorkSuggestionListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.access$600(this.owner, evt);
    }
}
