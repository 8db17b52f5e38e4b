package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Rebuilds the profile name as first then last, then saves and refreshes unless a restore is in
 * progress.
 */
final class QueryPanelDocumentListener7 implements DocumentListener {
   private BasicInfoPanel queryPanel;

   QueryPanelDocumentListener7(BasicInfoPanel panel) {
      this.queryPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.queryPanel.restoreEnabled = false;
      String text = this.queryPanel.firstNameField.getText();
      // An empty last name leaves the first name alone. For example, "Ann" and "" give "Ann",
      // while "Ann" and "Lee" give "Ann Lee".
      if (!this.queryPanel.lastNameField.getText().equals("")) {
         text = text + " " + this.queryPanel.lastNameField.getText();
      }

      // On insert the name is set even while restoring. Only the save and refresh are skipped.
      this.queryPanel.mainFrame.renameSelectedCharacter(text);
      if (!this.queryPanel.restoring) {
         this.queryPanel.saveToProfile();
         this.queryPanel.mainFrame.refreshPsychDisorderPanel();
      }

      this.queryPanel.restoreEnabled = true;
   }

   public final void removeUpdate(DocumentEvent event) {
      this.queryPanel.restoreEnabled = false;
      // Unlike insert, a removal during restore does not touch the profile name at all.
      if (!this.queryPanel.restoring) {
         String text = this.queryPanel.firstNameField.getText();
         if (!this.queryPanel.lastNameField.getText().equals("")) {
            text = text + " " + this.queryPanel.lastNameField.getText();
         }

         this.queryPanel.mainFrame.renameSelectedCharacter(text);
         this.queryPanel.saveToProfile();
         this.queryPanel.mainFrame.refreshPsychDisorderPanel();
      }

      this.queryPanel.restoreEnabled = true;
   }

   public final void changedUpdate(DocumentEvent event) {
   }
}
