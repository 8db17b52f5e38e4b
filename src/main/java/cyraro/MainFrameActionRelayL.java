package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the frame's handler.
 */
final class MainFrameActionRelayL implements ActionListener {
    private MainFrame mainFrame;
  
    MainFrameActionRelayL(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    mainFrame.onMainFrameActionRelayL(event);
    }
}
