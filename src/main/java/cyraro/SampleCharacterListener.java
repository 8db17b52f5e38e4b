/*
 * Passes each action event and the stored MainFrame to the static
 * MainFrame.sampleCharacterItemActionPerformed, which carries out the actual response.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SampleCharacterListener implements ActionListener {
    private MainFrame mainFrame;
  
    SampleCharacterListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    MainFrame.sampleCharacterItemActionPerformed(mainFrame, event);
    }
}
