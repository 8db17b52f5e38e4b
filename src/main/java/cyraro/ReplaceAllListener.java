package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Replace in All menu action to MainFrame's handler.
 */
final class ReplaceAllListener implements ActionListener
{
   private MainFrame frame;

   ReplaceAllListener(final MainFrame mf)
   {
      frame = mf;
   }

   public final void actionPerformed(final ActionEvent e)
   {
      // The handler is static, so the stored frame is passed as its first argument.
      MainFrame.replaceAllItemActionPerformed(frame, e);
   }
}
