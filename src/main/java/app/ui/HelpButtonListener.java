package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to the panel's static helpButtonActionPerformed, along with its owner.
 */
final class HelpButtonListener implements ActionListener
{
   private StoryGeneratorPanel owner;
   
   HelpButtonListener(StoryGeneratorPanel owner)
   {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e)
   {
      // The handler is static, so the stored owner is the only link from this button to its panel.
      StoryGeneratorPanel.helpButtonActionPerformed(owner, e);
   }
}
