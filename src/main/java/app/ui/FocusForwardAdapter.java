package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends focus gained to access$300 and focus lost to access$400 on RelationshipGeneratorPanel,
 * with the owning panel.
 */
final class FocusForwardAdapter extends FocusAdapter {
    private RelationshipGeneratorPanel owner;

    FocusForwardAdapter(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void focusGained(FocusEvent evt) {
        RelationshipGeneratorPanel.access$300(this.owner, evt);
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        RelationshipGeneratorPanel.access$400(this.owner, evt);
    }
}
