/*
 * Gives each event, plus the frame kept from construction, to the static
 * MainFrame.openButtonActionPerformed; nothing is filtered or changed on the way.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class OpenButtonListener
implements ActionListener {

   private MainFrame target;

   OpenButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.openButtonActionPerformed(this.target, e);
   }
}
