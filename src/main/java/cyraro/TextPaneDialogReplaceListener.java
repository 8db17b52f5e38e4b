package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes this action event straight to the Find/Replace dialog's Replace handler.
 */
final class TextPaneDialogReplaceListener implements ActionListener {
    /**
     * The dialog whose Replace handler runs; it must not be null when clicked.
     */
    private TextPaneDialog dialog;
  
    TextPaneDialogReplaceListener(TextPaneDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
    dialog.replaceButtonActionPerformed(event);
    }
}
