/*
 * Holds one MainFrame reference and sends every action event, with that frame, to the static
 * storyButtonActionPerformed method; nothing else is stored or checked.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class StoryButtonListener
implements ActionListener {

   private MainFrame target;

   StoryButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.storyButtonActionPerformed(this.target, e);
   }
}
