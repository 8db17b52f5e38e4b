/*
 * Forwards every action event, together with the stored MainFrame, to the static
 * MainFrame.newMenuItemActionPerformed and adds no logic.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewMenuListener implements ActionListener {
    private MainFrame mainFrame;
  
    NewMenuListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.newMenuItemActionPerformed(mainFrame, event);
    }
}
