package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Reacts only when the popup is about to open, handing the event to access$1200; cancel and close
 * do nothing.
 */
final class StoryGeneratorPopupForwarder1200 implements PopupMenuListener {
    private StoryGeneratorPanel owner;

    StoryGeneratorPopupForwarder1200(StoryGeneratorPanel owner) {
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
        StoryGeneratorPanel.access$1200(owner, event);
    }
}
