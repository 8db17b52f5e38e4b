package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to the panel's static handleActionTwo, along with its owner.
 */
final class StoryGeneratorActionListenerTwo implements ActionListener
{
   private StoryGeneratorPanel owner;
   
   StoryGeneratorActionListenerTwo(StoryGeneratorPanel owner)
   {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e)
   {
      StoryGeneratorPanel.handleActionTwo(owner, e);
   }
}
