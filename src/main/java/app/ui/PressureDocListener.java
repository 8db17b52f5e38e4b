package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Saves the flaw and pressure entries on every change to the pressure editor's document.
 */
final class PressureDocListener implements DocumentListener {
   private FlawPressurePanel panel;

   PressureDocListener(FlawPressurePanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      // Runs after the insert is applied, so saveEntries reads the new text; Swing refuses edits
      // to this document during the notification.
      this.panel.saveEntries();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.saveEntries();
   }

   public final void changedUpdate(DocumentEvent event) {
      // Attribute-only changes also trigger a save, so all three kinds of edit are handled alike.
      this.panel.saveEntries();
   }
}
