package cyraro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Passes the closing event to the dialog's own handler.
 */
final class DataPanelCloseListener extends WindowAdapter
 {
private WritingModeDialog dataPanel;
  
    DataPanelCloseListener(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
    }
 @Override
 public final void windowClosing(WindowEvent event)
  {
          WritingModeDialog.access$000(dataPanel, event);
   }
 }
