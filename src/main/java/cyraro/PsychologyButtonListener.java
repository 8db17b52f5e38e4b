/*
 * Routes each event, with the frame kept since construction, to the static
 * MainFrame.psychologyButtonActionPerformed; nothing is checked or altered before the call.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class PsychologyButtonListener
implements ActionListener {

   private MainFrame target;

   PsychologyButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.psychologyButtonActionPerformed(this.target, e);
   }
}
