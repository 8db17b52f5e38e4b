package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every menu action it is attached to into MainFrame's single menu handler.
 */
final class MenuActionListener implements ActionListener
{
   private MainFrame frame;

   MenuActionListener(final MainFrame mf)
   {
      frame = mf;
   }

   public final void actionPerformed(final ActionEvent e)
   {
      frame.mainMenuActionPerformed(e);
   }
}
