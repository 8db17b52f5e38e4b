/*
 * Sets status 7 on the tree's selected node, then clears the stored tree node list, resets
 * nodeCount to 0 and records nodes again from the root with 1.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StoryOutlineStatusMoveSceneListener implements ActionListener
{
    private StoryOutlineTree owner;

    StoryOutlineStatusMoveSceneListener(StoryOutlineTree owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.owner.selectedNode.setStatus(7);
        this.owner.mainFrame.characterData.treeNodes.clear();
        this.owner.nodeCount = 0;
        this.owner.recordNodes(this.owner.getRootNode(), 1);
    }
}
