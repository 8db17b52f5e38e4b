/*
 * Routes focus-gained and focus-lost events, unchanged, to notesEditorFocusGained and
 * notesEditorFocusLost on the owning RelationshipsPanel, so all focus handling stays in that
 * panel.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RelationshipsFocusAdapter extends FocusAdapter {
   private RelationshipsPanel owner;

   RelationshipsFocusAdapter(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void focusGained(FocusEvent event) {
      this.owner.notesEditorFocusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.owner.notesEditorFocusLost(event);
   }
}
