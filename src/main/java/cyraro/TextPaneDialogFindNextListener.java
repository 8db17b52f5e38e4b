package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Find Next handler.
 */
final class TextPaneDialogFindNextListener implements ActionListener {
    /**
     * The dialog whose Find Next handler runs; it must not be null when clicked.
     */
    private TextPaneDialog dialog;
  
    TextPaneDialogFindNextListener(TextPaneDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dialog.findNextButtonActionPerformed(event);
    }
}
