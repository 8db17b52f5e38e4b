/*
 * Delegates every action event to the static MainFrame.rightAlignButtonActionPerformed, passing
 * the frame that was given to the constructor.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RightAlignListener implements ActionListener {
    private MainFrame mainFrame;
  
    RightAlignListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.rightAlignButtonActionPerformed(mainFrame, event);
    }
}
