/*
 * Keeps the profile in step with a text document: each insertion or removal calls saveToProfile on
 * the shared panel, with the panel's restoreEnabled flag false during the call and true
 * afterwards.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class BasicInfoOccupationListener implements DocumentListener {
   private BasicInfoPanel panel;

   BasicInfoOccupationListener(BasicInfoPanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.panel.restoreEnabled = false;
      this.panel.saveToProfile();
      this.panel.restoreEnabled = true;
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.restoreEnabled = false;
      this.panel.saveToProfile();
      this.panel.restoreEnabled = true;
   }

   /**
    * Attribute-only changes leave the profile untouched.
    */
   public final void changedUpdate(DocumentEvent event) {
   }
}
