/*
 * Makes no button or popup-trigger check of its own, so showPopupMenu receives presses of every
 * mouse button together with the original event.
 */
package cyraro;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes every mouse press on the tree to StoryOutlineTree.showPopupMenu.
 */
final class TreeMousePressListener extends MouseAdapter {
    private StoryOutlineTree target;
    
    TreeMousePressListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void mousePressed(final MouseEvent mouseEvent) {
        StoryOutlineTree.showPopupMenu(this.target, mouseEvent);
    }
}
