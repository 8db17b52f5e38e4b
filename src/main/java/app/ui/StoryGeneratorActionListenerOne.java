package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to the panel's static handleActionOne, along with its owner.
 */
final class StoryGeneratorActionListenerOne implements ActionListener
{
   private StoryGeneratorPanel owner;
   
   StoryGeneratorActionListenerOne(StoryGeneratorPanel owner)
   {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e)
   {
      StoryGeneratorPanel.handleActionOne(owner, e);
   }
}
