/*
 * Calls the owning panel's saveToModel on every insert and removal; the empty changedUpdate means
 * style-only changes never trigger a save.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class StoryGeneratorPoint3AreaListener implements DocumentListener
{
   private StoryGeneratorPanel owner;
   
   StoryGeneratorPoint3AreaListener(StoryGeneratorPanel owner)
   {
      this.owner = owner;
   }

   public final void insertUpdate(DocumentEvent e)
   {
      owner.saveToModel();
   }

   public final void removeUpdate(DocumentEvent e)
   {
      owner.saveToModel();
   }

   public final void changedUpdate(DocumentEvent e) {}
}
