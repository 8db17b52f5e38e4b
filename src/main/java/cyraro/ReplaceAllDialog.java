/*
 * Lets the user enter a search text and a replacement and apply them across the owner frame's
 * data. The constructor lays out two labelled fields beside Replace All and Close buttons and
 * stores the owning MainFrame last. The static handler is reached through a listener bound to this
 * dialog; it reads the full text of both fields and hands them to owner.characterData.replaceAll.
 * The window is non-modal and stays on top, so the main frame remains usable while it is open.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;

public final class ReplaceAllDialog
extends JDialog {

   private JButton replaceAllButton;
   private JButton closeButton;
   /**
    * Package-visible so the static handler can read it through the dialog reference.
    */
   JTextField replaceField;
   JTextField withField;
   private JLabel replaceLabel;
   private JLabel withLabel;
   /**
    * Null until the constructor's last step; the Replace All handler dereferences it without a
    * check.
    */
   MainFrame owner = null;

   public ReplaceAllDialog( Frame parent, boolean modal, MainFrame owner) {
      // The modal argument is ignored; false is always passed, so the dialog never blocks the
      // frame that opened it.
      super( parent, false);

      replaceLabel = new JLabel();
      withLabel = new JLabel();
      replaceField = new JTextField();
      withField = new JTextField();
      replaceAllButton = new JButton();
      closeButton = new JButton();

      setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setTitle( "Replace in All Boxes");
      setAlwaysOnTop( true);
      // Fixes the top-left corner at (400, 85); the zero width and height are replaced when pack
      // sizes the window.
      setBounds( new java.awt.Rectangle(400, 85, 0, 0));
      setResizable( false);

      replaceLabel.setText( "Replace this");

      withLabel.setText( "With this");

      replaceAllButton.setText( "Replace All");
      replaceAllButton.addActionListener( new ReplaceAllButtonListener( this));

      closeButton.setText( "Close");
      closeButton.addActionListener( new ReplaceAllCloseListener( this));

      GroupLayout layout = new GroupLayout( getContentPane());
      getContentPane().setLayout( layout);
      // Three columns: the labels, the fields sharing a preferred width of 236, and the buttons
      // stretched to a common width.
      layout.setHorizontalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( layout.createSequentialGroup()
            .addContainerGap()
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING)
               .addComponent( replaceLabel)
               .addComponent( withLabel))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.TRAILING, false)
               .addComponent( withField)
               .addComponent( replaceField, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING, false)
               .addComponent( closeButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent( replaceAllButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap( javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );
      // Two baseline-aligned rows pair the replace field with Replace All and the with field with
      // Close.
      layout.setVerticalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( layout.createSequentialGroup()
            .addContainerGap()
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE)
               .addComponent( replaceLabel)
               .addComponent( replaceField, GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent( replaceAllButton))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE)
               .addComponent( withLabel)
               .addComponent( withField, GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent( closeButton))
            .addContainerGap( javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      pack();

      this.owner = owner;
   }

   // Reads both fields and replaces the text in all boxes of the owner frame.
   static void replaceAllButtonActionPerformed( ReplaceAllDialog dialog, ActionEvent e) {
      // These empty defaults are what reach replaceAll for any value not read before a
      // BadLocationException.
      String search = "";
      String replacement = "";
      try {
         // Reading from offset 0 for the document's full length takes the entire field text,
         // including leading or trailing spaces.
         search = dialog.replaceField.getDocument().getText( 0, dialog.replaceField.getDocument().getLength());
         replacement = dialog.withField.getDocument().getText( 0, dialog.withField.getDocument().getLength());
      } catch ( BadLocationException ex) {}
      dialog.owner.characterData.replaceAll( search, replacement);
   }
}
