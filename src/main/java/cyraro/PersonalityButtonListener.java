/*
 * Hands each event, with the frame given to the constructor, to the static
 * MainFrame.personalityButtonActionPerformed; the listener adds no behaviour of its own.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class PersonalityButtonListener
implements ActionListener {

   private MainFrame target;

   PersonalityButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.personalityButtonActionPerformed(this.target, e);
   }
}
