/*
 * Asks whether to close the document without saving and records the answer in the public confirmed
 * flag. The constructor builds and sizes the dialog. The two static handlers are reached through
 * relay listeners on the buttons; each sets the flag and disposes the window. A caller shows the
 * dialog and reads confirmed once it has closed: false means Cancel, and true means Continue or
 * any other way out.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

public final class ClosingDocumentDialog
extends JDialog {

   private JButton cancelButton;
   private JButton continueButton;
   private JLabel messageLabel;
   public boolean confirmed;

   public ClosingDocumentDialog( Frame parent, boolean modal) {
      // The modal argument is not used; true is always passed, so showing the dialog blocks its
      // caller until the dialog is disposed.
      super( parent, true);

      cancelButton = new JButton();
      continueButton = new JButton();
      messageLabel = new JLabel();

      setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setTitle( "Closing Document");
      setLocationByPlatform( true);
      setResizable( false);

      cancelButton.setText( "Cancel");
      cancelButton.addActionListener( new ClosingDocumentCancelRelay( this));

      continueButton.setText( "Continue to Close");
      continueButton.addActionListener(  new ClosingDocumentContinueRelay( this));


      messageLabel.setFont( new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
      // The text is wrapped in html so the br tags break the message into fixed lines inside one
      // label.
      messageLabel.setText( "<html>The Save feature is disabled on the unregistered version.<br>If you would like to save your work, select \"Cancel\" and<br>visit storyapp.example to purchase a registration key.<br>Otherwise select \"Continue to Close\" to close the document<br>without saving.<br><br>Thank you for trying Character Writer!");

      GroupLayout layout = new GroupLayout( getContentPane());
      getContentPane().setLayout( layout);
      // Horizontally, the label takes a preferred width of 365 and may widen, and the two buttons
      // sit side by side against the trailing edge.
      layout.setHorizontalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( layout.createSequentialGroup()
            .addContainerGap()
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING)
               .addGroup( GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                  .addComponent( cancelButton)
                  .addPreferredGap( LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent( continueButton))
               .addComponent( messageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE))
            .addContainerGap())
      );
      // Vertically, the stretchable gap below the label pushes the button row to the bottom, with
      // both buttons aligned on their text baseline.
      layout.setVerticalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addContainerGap()
            .addComponent( messageLabel)
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE)
               .addComponent( continueButton)
               .addComponent( cancelButton))
            .addContainerGap())
      );

      pack();

      // Defaulting to true means closing from the title bar counts as Continue, because only the
      // Cancel handler clears the flag.
      this.confirmed = true;
   }

   // Closes the dialog without confirming.
   static void cancelButtonActionPerformed( ClosingDocumentDialog dialog, ActionEvent e) {
      dialog.confirmed = false;
      // Disposing ends the modal wait and returns control to the code that showed the dialog.
      dialog.dispose();
   }

   // Closes the dialog and confirms.
   static void continueButtonActionPerformed( ClosingDocumentDialog dialog, ActionEvent e) {
      dialog.confirmed = true;
      dialog.dispose();
   }
}
