/*
 * Responds to a popup menu only when it is about to become visible, passing the owning
 * RelationshipGeneratorPanel and the event to that panel's static
 * otherCharacterComboBoxPopupMenuWillBecomeVisible; closing or cancelling the popup does nothing.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class RelationshipGeneratorOtherCharacterPopupListener implements PopupMenuListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorOtherCharacterPopupListener(RelationshipGeneratorPanel panel) {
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
        // Passes the owning panel and event to the panel's popup handler.
        RelationshipGeneratorPanel.otherCharacterComboBoxPopupMenuWillBecomeVisible(this.owner, evt);
    }
}
