/*
 * Every document change, whether an insert, a removal or an attribute change, calls saveEntries on
 * the panel given at construction, so each edit triggers a save.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FlawDocListener implements DocumentListener {
   private FlawPressurePanel panel;

   FlawDocListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.panel.saveEntries();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.saveEntries();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.panel.saveEntries();
   }
}
