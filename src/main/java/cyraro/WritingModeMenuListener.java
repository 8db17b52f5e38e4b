/*
 * Forwards each action event, with the MainFrame given at construction, to a static MainFrame
 * handler that does the work.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WritingModeMenuListener implements ActionListener {
    private MainFrame mainFrame;
  
    WritingModeMenuListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.writingModeItemActionPerformed(mainFrame, event);
    }
}
