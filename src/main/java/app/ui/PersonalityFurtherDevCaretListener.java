/*
 * Forwards each caret event to the static PersonalityFurtherDevPanel.notesPaneCaretUpdate, passing
 * the held panel as the first argument because the handler is static rather than an instance
 * method.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class PersonalityFurtherDevCaretListener implements CaretListener {
   private PersonalityFurtherDevPanel panel;

   PersonalityFurtherDevCaretListener(PersonalityFurtherDevPanel panel) {
      this.panel = panel;
   }

   public final void caretUpdate(CaretEvent event) {
      PersonalityFurtherDevPanel.notesPaneCaretUpdate(this.panel, event);
   }
}
