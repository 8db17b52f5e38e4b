/*
 * Relays each button action to MainFrame's static dialogueButtonActionPerformed, passing the frame
 * given at construction as the first argument.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a MainFrame handler.
 */
final class DialogueButtonListener
implements ActionListener {

   private MainFrame target;

   DialogueButtonListener( MainFrame target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed( ActionEvent e) {
      MainFrame.dialogueButtonActionPerformed(this.target, e);
   }
}
