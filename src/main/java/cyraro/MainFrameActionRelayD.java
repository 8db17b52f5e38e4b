package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the frame's handler.
 */
final class MainFrameActionRelayD implements ActionListener {
    private MainFrame mainFrame;
  
    MainFrameActionRelayD(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    mainFrame.onMainFrameActionRelayD(event);
    }
}
