package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the frame's handler.
 */
final class MainFrameActionRelayC2 implements ActionListener {
    private MainFrame mainFrame;
  
    MainFrameActionRelayC2(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    mainFrame.onMainFrameActionRelayC2(event);
    }
}
