/*
 * Calls the writing dialog's saveText on every kind of document change, so each edit in the editor
 * triggers its own save.
 */
package cyraro;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class WritingModeDialogEditorListener implements DocumentListener {
    private WritingModeDialog dialog;
  
    WritingModeDialogEditorListener(WritingModeDialog dialog)
    {
      this.dialog = dialog;
       
      
    }


     @Override
     public final void insertUpdate(DocumentEvent event) {
         dialog.saveText();
     }

     @Override
     public final void removeUpdate(DocumentEvent event) {
         dialog.saveText();
     }

     /**
      * Swing fires this for attribute changes, so styling alone also saves.
      */
     @Override
     public final void changedUpdate(DocumentEvent event) {
         dialog.saveText();
     }
}
