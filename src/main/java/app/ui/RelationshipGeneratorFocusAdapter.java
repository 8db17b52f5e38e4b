package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends focus gained to editorFocusGained and focus lost to editorFocusLost on
 * RelationshipGeneratorPanel, with the owning panel.
 */
final class RelationshipGeneratorFocusAdapter extends FocusAdapter {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorFocusAdapter(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void focusGained(FocusEvent evt) {
        RelationshipGeneratorPanel.editorFocusGained(this.owner, evt);
    }

    /**
     * Temporary focus losses, such as a menu or popup opening, arrive here too;
     * FocusEvent.isTemporary tells them apart.
     */
    @Override
    public final void focusLost(FocusEvent evt) {
        RelationshipGeneratorPanel.editorFocusLost(this.owner, evt);
    }
}
