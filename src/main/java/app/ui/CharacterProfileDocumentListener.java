/*
 * Copies text into the profile through the owning panel's copyTextToProfile whenever the watched
 * document changes, for insertions, removals and attribute changes alike; unlike the basic-info
 * listeners, it sets no flag around the call.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class CharacterProfileDocumentListener implements DocumentListener {
   private CharacterProfilePanel owner;

   CharacterProfileDocumentListener(CharacterProfilePanel panel) {
      this.owner = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      this.owner.copyTextToProfile();
   }

   public final void removeUpdate(DocumentEvent event) {
      this.owner.copyTextToProfile();
   }

   public final void changedUpdate(DocumentEvent event) {
      this.owner.copyTextToProfile();
   }
}
