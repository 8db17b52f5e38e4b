package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler so the handler can stay private to the frame.
 */
final class FrameActionRelayE
implements ActionListener {

   private MainFrame target;

   FrameActionRelayE( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.access$800(this.target, e);
   }
}
