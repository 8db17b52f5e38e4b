package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Rebuilds the profile name as first then last, then saves and refreshes unless a restore is in
 * progress.
 */
final class QueryPanelDocumentListener6 implements DocumentListener {
   private BasicInfoPanel queryPanel;

   QueryPanelDocumentListener6(BasicInfoPanel panel) {
      this.queryPanel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.queryPanel.restoreEnabled = false;
      String text = this.queryPanel.lastNameField.getText();
      // An empty first name leaves the last name alone. For example, "" and "Lee" give "Lee",
      // while "Ann" and "Lee" give "Ann Lee".
      if (!this.queryPanel.firstNameField.getText().equals("")) {
         text = this.queryPanel.firstNameField.getText() + " " + text;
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
         String text = this.queryPanel.lastNameField.getText();
         if (!this.queryPanel.firstNameField.getText().equals("")) {
            text = this.queryPanel.firstNameField.getText() + " " + text;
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
