package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.toggleSuggestionButtonActionPerformed.
 */
final class RelationshipGeneratorToggleSuggestionListener implements ActionListener {
    /**
     * Set once by the constructor. The static handler needs the panel passed in as its first
     * argument.
     */
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorToggleSuggestionListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        RelationshipGeneratorPanel.toggleSuggestionButtonActionPerformed(this.owner, evt);
    }
}
