/*
 * Holds the WritingModeDialog given at construction and passes it, with each event, to a static
 * method on that dialog class, so the listener itself keeps no other state.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's section-change handler.
 */
final class WritingModeDialogSectionListener implements ActionListener {
    private WritingModeDialog dialog;
  
    WritingModeDialogSectionListener(WritingModeDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    WritingModeDialog.sectionComboActionPerformed(dialog, event);
    }
}
