/*
 * Links the tree's selection model to the outline tree. The event is dropped, so selectionChanged
 * gets only the tree and learns nothing of which paths were added or removed.
 */
package cyraro;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Passes every selection change to StoryOutlineTree.selectionChanged.
 */
final class TreeSelectionChangeListener implements TreeSelectionListener {
    private StoryOutlineTree target;
    
    TreeSelectionChangeListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void valueChanged(final TreeSelectionEvent treeSelectionEvent) {
        StoryOutlineTree.selectionChanged(this.target);
    }
}
