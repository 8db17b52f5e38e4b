package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Reacts only when the popup is about to open, handing the event to badGuyComboBoxPopupMenuWillBecomeVisible; cancel and close
 * do nothing.
 */
final class BadGuyPopupListener implements PopupMenuListener {
    private StoryGeneratorPanel owner;

    BadGuyPopupListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void popupMenuCanceled(PopupMenuEvent event) {
    }

    @Override
    public final void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
    }

    /**
     * Runs before the menu shows, so the owner can change its items first.
     */
    @Override
    public final void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        // This runs on every opening, not only the first, and before the list is drawn.
        StoryGeneratorPanel.badGuyComboBoxPopupMenuWillBecomeVisible(owner, event);
    }
}
