/*
 * Keeps a tree only to reach its main frame.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards an action straight to the main frame's showStoryElementDialog.
 */
final class StoryOutlinePlotPointGeneratorListener
implements ActionListener {

   private StoryOutlineTree target;

   StoryOutlinePlotPointGeneratorListener( StoryOutlineTree target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      // mainFrame is read at click time, not at construction, so it must be set before the first
      // action.
      this.target.mainFrame.showStoryElementDialog();
   }
}
