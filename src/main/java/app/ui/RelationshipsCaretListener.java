/*
 * Passes each caret event, unchanged, to notesEditorCaretUpdate on the owning RelationshipsPanel,
 * so all caret handling stays in that panel.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class RelationshipsCaretListener implements CaretListener {
   private RelationshipsPanel owner;

   RelationshipsCaretListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      this.owner.notesEditorCaretUpdate(event);
   }
}
