package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler so the handler can stay private to the frame.
 */
final class FrameActionRelayG
implements ActionListener {

   private MainFrame target;

   FrameActionRelayG( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.access$600(this.target, e);
   }
}
