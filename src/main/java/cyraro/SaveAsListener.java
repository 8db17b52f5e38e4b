/*
 * Sends every action event, with the frame captured at construction, to the static
 * MainFrame.saveAsItemActionPerformed for handling.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveAsListener implements ActionListener {
    private MainFrame mainFrame;
  
    SaveAsListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.saveAsItemActionPerformed(mainFrame, event);
    }
}
