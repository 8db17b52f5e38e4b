/*
 * Sends focus-gained and focus-lost events to the static notesPaneFocusGained and
 * notesPaneFocusLost handlers of PersonalityFurtherDevPanel, passing the held panel as the first
 * argument since those handlers are static.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PersonalityFurtherDevFocusListener extends FocusAdapter {
   private PersonalityFurtherDevPanel panel;

   PersonalityFurtherDevFocusListener(PersonalityFurtherDevPanel panel) {
      this.panel = panel;
   }

   public final void focusGained(FocusEvent event) {
      PersonalityFurtherDevPanel.notesPaneFocusGained(this.panel, event);
   }

   public final void focusLost(FocusEvent event) {
      PersonalityFurtherDevPanel.notesPaneFocusLost(this.panel, event);
   }
}
