package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler so the handler can stay private to the frame.
 */
final class FrameActionRelayB
implements ActionListener {

   private MainFrame target;

   FrameActionRelayB( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.access$1400(this.target, e);
   }
}
