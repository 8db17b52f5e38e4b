/*
 * Relays each action event and the stored frame to the static
 * MainFrame.saveMenuItemActionPerformed, which does all the work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveMenuListener implements ActionListener {
    private MainFrame mainFrame;
  
    SaveMenuListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.saveMenuItemActionPerformed(mainFrame, event);
    }
}
