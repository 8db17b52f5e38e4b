package cyraro;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the text after every insert, removal or attribute change, so each keystroke triggers a
 * save.
 */
final class DataPanelChangeListener implements DocumentListener {
    private WritingModeDialog dataPanel;
  
    DataPanelChangeListener(WritingModeDialog dialog)
    {
      this.dataPanel = dialog;
       
      
    }


     @Override
     public final void insertUpdate(DocumentEvent event) {
         dataPanel.saveText();
     }

     @Override
     public final void removeUpdate(DocumentEvent event) {
         dataPanel.saveText();
     }

     @Override
     public final void changedUpdate(DocumentEvent event) {
         dataPanel.saveText();
     }
}
