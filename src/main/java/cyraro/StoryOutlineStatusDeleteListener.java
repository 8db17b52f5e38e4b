package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the selected node to status 3, then rebuilds the recorded node list from the root.
 */
final class StoryOutlineStatusDeleteListener
implements ActionListener {

   private StoryOutlineTree target;

   StoryOutlineStatusDeleteListener( StoryOutlineTree target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      // This only marks the node with status 3. Unlike the popup's other Delete command, the node
      // stays in the tree.
      this.target.selectedNode.setStatus(3);

      // The list and counter are cleared first so recordNodes does not add to stale entries.
      this.target.mainFrame.characterData.treeNodes.clear();

      this.target.nodeCount = 0;

      this.target.recordNodes( this.target.getRootNode(), 1);
   }
}
