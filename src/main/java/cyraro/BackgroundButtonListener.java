/*
 * Calls the static MainFrame.backgroundButtonActionPerformed with the frame captured at
 * construction and the unchanged event.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class BackgroundButtonListener
implements ActionListener {

   private MainFrame target;

   BackgroundButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.backgroundButtonActionPerformed(this.target, e);
   }
}
