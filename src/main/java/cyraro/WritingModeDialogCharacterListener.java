/*
 * Holds the WritingModeDialog given to the constructor and passes it, with every event, to a
 * static method on the dialog class, so that reference is the only state this listener keeps.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's character-change handler.
 */
final class WritingModeDialogCharacterListener implements ActionListener {
    private WritingModeDialog dialog;
  
    WritingModeDialogCharacterListener(WritingModeDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    WritingModeDialog.characterComboActionPerformed(dialog, event);
    }
}
