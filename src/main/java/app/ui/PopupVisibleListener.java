package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Acts only when the popup is about to become visible; cancel and hide events are ignored.
 */
final class PopupVisibleListener implements PopupMenuListener {
    private RelationshipGeneratorPanel owner;

    PopupVisibleListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void popupMenuCanceled(PopupMenuEvent e) {
    }

    @Override
    public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    @Override
    public final void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
        // Passes the owning panel and event to RelationshipGeneratorPanel.access$500.
        RelationshipGeneratorPanel.access$500(this.owner, evt);
    }
}
