/*
 * Forwards each action event unchanged to useSuggestionButtonActionPerformed on the StoryArcPanel
 * fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StoryArcUseSuggestionListener implements ActionListener {
   
   // Fields
   private StoryArcPanel owner = null;
   
   StoryArcUseSuggestionListener(StoryArcPanel owner) {
      this.owner = owner;
   }
   
   @Override
   public final void actionPerformed(ActionEvent e) {
      owner.useSuggestionButtonActionPerformed(e);
   }
}
