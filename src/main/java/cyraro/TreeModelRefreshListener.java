/*
 * Keeps the outline tree's bookkeeping in step with its model. Both active handlers run the same
 * three steps: empty treeNodes, zero nodeCount, then have recordNodes walk from the root with 1 as
 * its starting argument.
 */
package cyraro;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Rebuilds treeNodes from the whole tree after any removal or change. Inserts and structure
 * changes are ignored here.
 */
final class TreeModelRefreshListener implements TreeModelListener {
    private StoryOutlineTree target;
    
    TreeModelRefreshListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void treeNodesInserted(final TreeModelEvent treeModelEvent) {}
    
    public final void treeNodesRemoved(final TreeModelEvent treeModelEvent) {
        // The clear and the reset come first so that the walk starts from an empty list and a zero
        // count.
        this.target.mainFrame.characterData.treeNodes.clear();
        this.target.nodeCount = 0;
        this.target.recordNodes(this.target.getRootNode(), 1);
    }
    
    public final void treeStructureChanged(final TreeModelEvent treeModelEvent) {}
    
    public final void treeNodesChanged(final TreeModelEvent treeModelEvent) {
        this.target.mainFrame.characterData.treeNodes.clear();
        this.target.nodeCount = 0;
        this.target.recordNodes(this.target.getRootNode(), 1);
    }
}
