/*
 * Extends WindowAdapter so only windowClosing is overridden; a close request is passed, with the
 * stored dialog, to a static WritingModeDialog method.
 */
package cyraro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WritingModeDialogWindowListener extends WindowAdapter
 {
private WritingModeDialog dialog;
  
    WritingModeDialogWindowListener(WritingModeDialog dialog)
    {
      this.dialog = dialog;
    }
 @Override
 public final void windowClosing(WindowEvent event)
  {
          WritingModeDialog.dialogWindowClosing(dialog, event);
   }
 }
