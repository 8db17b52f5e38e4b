/*
 * Hands every ChangeEvent from the component it listens to, unchanged, to the owning
 * RelationshipsPanel's questionSpinnerStateChanged, which does all the handling.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RelationshipsQuestionListener implements ChangeListener {
   private RelationshipsPanel owner;

   RelationshipsQuestionListener(RelationshipsPanel panel) {
      this.owner = panel;
   }

   public final void stateChanged(ChangeEvent event) {
      this.owner.questionSpinnerStateChanged(event);
   }
}
