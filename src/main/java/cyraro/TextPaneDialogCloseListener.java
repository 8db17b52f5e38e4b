package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Close handler.
 */
final class TextPaneDialogCloseListener implements ActionListener {
    /**
     * The dialog whose Close handler runs; a null dialog fails on the first click.
     */
    private TextPaneDialog dialog;
  
    TextPaneDialogCloseListener(TextPaneDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dialog.closeButtonActionPerformed(event);
    }
}
