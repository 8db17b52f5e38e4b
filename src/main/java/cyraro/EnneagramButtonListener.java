/*
 * Delegates each action to MainFrame's static enneagramButtonActionPerformed, passing the frame
 * held since construction and the event.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnneagramButtonListener implements ActionListener {
    private MainFrame mainFrame;
  
    EnneagramButtonListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.enneagramButtonActionPerformed(mainFrame, event);
    }
}
