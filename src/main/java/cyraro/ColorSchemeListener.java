/*
 * Sends each action event to MainFrame's static colorSchemeItemActionPerformed, together with the
 * frame this listener was constructed with.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ColorSchemeListener implements ActionListener {
    private MainFrame mainFrame;
  
    ColorSchemeListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.colorSchemeItemActionPerformed(mainFrame, event);
    }
}
