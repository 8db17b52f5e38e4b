package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the selected node to status 2, then rebuilds the recorded node list from the root.
 */
final class StoryOutlineStatusDoneListener
implements ActionListener {

   private StoryOutlineTree target;

   StoryOutlineStatusDoneListener( StoryOutlineTree target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      // The status is set before the rebuild. Records store it as text, so this node's status
      // entry becomes "2".
      this.target.selectedNode.setStatus(2);

      // The list and counter are cleared first so recordNodes does not add to stale entries.
      this.target.mainFrame.characterData.treeNodes.clear();

      this.target.nodeCount = 0;

      this.target.recordNodes( this.target.getRootNode(), 1);
   }
}
