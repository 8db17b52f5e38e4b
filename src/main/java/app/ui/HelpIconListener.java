package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to the panel's static helpIconButtonActionPerformed, along with its owner.
 */
final class HelpIconListener implements ActionListener
{
   private StoryGeneratorPanel owner;
   
   HelpIconListener(StoryGeneratorPanel owner)
   {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e)
   {
      // This handler is separate from the help button's, though both take the same owner and
      // event.
      StoryGeneratorPanel.helpIconButtonActionPerformed(owner, e);
   }
}
