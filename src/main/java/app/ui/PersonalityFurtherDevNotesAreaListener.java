/*
 * Sets the panel's notesArea background to white on any document notification, whatever background
 * it had before; the event contents are ignored, and insertions, removals and attribute changes
 * all act the same.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PersonalityFurtherDevNotesAreaListener implements DocumentListener {
   private PersonalityFurtherDevPanel panel;

   PersonalityFurtherDevNotesAreaListener(PersonalityFurtherDevPanel panel) {
      this.panel = panel;
   }

   public final void insertUpdate(DocumentEvent event) {
      // RGB 255, 255, 255 is white; each event builds a new Color object with that value.
      this.panel.notesArea.setBackground(new Color(255, 255, 255));
   }

   public final void removeUpdate(DocumentEvent event) {
      this.panel.notesArea.setBackground(new Color(255, 255, 255));
   }

   public final void changedUpdate(DocumentEvent event) {
      this.panel.notesArea.setBackground(new Color(255, 255, 255));
   }
}
