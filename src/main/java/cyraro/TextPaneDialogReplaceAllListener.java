package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Replace All handler.
 */
final class TextPaneDialogReplaceAllListener implements ActionListener {
    /**
     * The dialog whose Replace All handler runs; it must not be null when clicked.
     */
    private TextPaneDialog dialog;
  
    TextPaneDialogReplaceAllListener(TextPaneDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dialog.replaceAllButtonActionPerformed(event);
    }
}
