/*
 * Forwards each list-selection event, with the frame given at construction, to MainFrame's static
 * characterListValueChanged handler.
 */
package cyraro;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class CharacterSelectionListener implements ListSelectionListener {
    private MainFrame mainFrame;
  
    CharacterSelectionListener(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final void valueChanged(ListSelectionEvent event) {
    MainFrame.characterListValueChanged(mainFrame, event);
    }
}
