/*
 * Counterpart of the first-name listener for the last-name field. Each insert or removal builds
 * the name as first name, a space, then last name, or the last name alone when the first is empty.
 * It then renames the selected character, saves and refreshes the psych disorder panel, with
 * restoreEnabled held false meanwhile.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class BasicInfoLastNameListener implements DocumentListener {
   private BasicInfoPanel panel;

   BasicInfoLastNameListener(BasicInfoPanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.panel.restoreEnabled = false;
      String text = this.panel.lastNameField.getText();
      if (!this.panel.firstNameField.getText().equals("")) {
         text = this.panel.firstNameField.getText() + " " + text;
      }

      // During loadFromProfile the first-name field is filled before this one, so this rename sees
      // both new names: "Ann" then "Lee" gives "Ann Lee".
      this.panel.mainFrame.renameSelectedCharacter(text);
      if (!this.panel.restoring) {
         this.panel.saveToProfile();
         this.panel.mainFrame.refreshPsychDisorderPanel();
      }

      this.panel.restoreEnabled = true;
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.restoreEnabled = false;
      if (!this.panel.restoring) {
         String text = this.panel.lastNameField.getText();
         if (!this.panel.firstNameField.getText().equals("")) {
            text = this.panel.firstNameField.getText() + " " + text;
         }

         this.panel.mainFrame.renameSelectedCharacter(text);
         this.panel.saveToProfile();
         this.panel.mainFrame.refreshPsychDisorderPanel();
      }

      this.panel.restoreEnabled = true;
   }

   public final void changedUpdate(DocumentEvent event) {
   }
}
