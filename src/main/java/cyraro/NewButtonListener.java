/*
 * Hands each event, with the frame kept from construction, to the static
 * MainFrame.newButtonActionPerformed; the listener holds no other state and does no work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class NewButtonListener
implements ActionListener {

   private MainFrame target;

   NewButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.newButtonActionPerformed(this.target, e);
   }
}
