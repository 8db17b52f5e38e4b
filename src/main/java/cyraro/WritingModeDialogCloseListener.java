package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the dialog's Close handler.
 */
final class WritingModeDialogCloseListener implements ActionListener {
    private WritingModeDialog dialog;
  
    WritingModeDialogCloseListener(WritingModeDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    // The static handler gets the dialog as its first argument; no null check happens here.
    WritingModeDialog.closeButtonActionPerformed(dialog, event);
    }
}
