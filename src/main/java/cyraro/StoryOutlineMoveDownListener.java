/*
 * On each action, calls the static StoryOutlineTree.moveNode with the bound tree and a step of 1,
 * ignoring the event.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StoryOutlineMoveDownListener
implements ActionListener {

   private StoryOutlineTree target;

   StoryOutlineMoveDownListener( StoryOutlineTree target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      StoryOutlineTree.moveNode(this.target, 1);
   }
}
