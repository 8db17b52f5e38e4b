/*
 * Exits through the frame's exitApplication when the window is asked to close; every other window
 * event keeps WindowAdapter's empty default.
 */
package cyraro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter {
    private MainFrame mainFrame;
  
    MainWindowListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }

     @Override
     public final void windowClosing(WindowEvent event)
     {
        mainFrame.exitApplication();
    }
}
