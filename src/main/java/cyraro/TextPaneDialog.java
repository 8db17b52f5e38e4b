/*
 * Builds a Find/Replace window that searches and edits one RichTextPane. The constructor creates
 * two labelled text fields and four buttons, gives each button a listener built with this dialog,
 * arranges them with GroupLayout and packs the window. Find Next searches the document's plain
 * text forward from the caret, wraps once to the start, and selects the match. Replace swaps the
 * selection only when it equals the search text, then runs Find Next. Replace All hands both texts
 * to the pane and shows the count it returns.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;

/**
 * Non-modal Find/Replace window for one rich text pane; RichTextPane.showDialog opens it.
 */
public final class TextPaneDialog
extends JDialog {

   private JButton findNextButton;
   private JButton replaceButton;
   private JButton replaceAllButton;
   private JButton closeButton;
   /**
    * Package-private like replaceField and pane; each handler reads the current text at the moment
    * of the click, so nothing is cached between searches.
    */
   JTextField findField;
   JTextField replaceField;
   private JLabel findLabel;
   private JLabel replaceLabel;
   /**
    * The pane every search and replacement acts on, fixed for the life of the dialog.
    */
   RichTextPane pane;

   /**
    * The modal flag goes straight to JDialog; the pane is stored before any component is built.
    */
   public TextPaneDialog( Frame owner, boolean modal, RichTextPane pane) {
      super( owner, modal);
      this.pane = pane;

      findLabel = new JLabel();
      replaceLabel = new JLabel();
      findField = new JTextField();
      replaceField = new JTextField();
      findNextButton = new JButton();
      replaceButton = new JButton();
      replaceAllButton = new JButton();
      closeButton = new JButton();

      // Closing by the title bar frees the window just as the Close button's dispose() does.
      setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setTitle( "Find/Replace");
      // Kept on top so the window is not hidden behind the main frame while the pane is used.
      setAlwaysOnTop( true);
      setLocationByPlatform( true);
      // The window keeps the size that pack() computes from the layout below.
      setResizable( false);

      findLabel.setText( "Find what");

      replaceLabel.setText( "Replace with");

      findNextButton.setText( "Find Next");
      findNextButton.addActionListener( new TextPaneDialogFindNextListener( this));

      replaceButton.setText( "Replace");
      replaceButton.addActionListener( new TextPaneDialogReplaceListener( this));

      replaceAllButton.setText( "Replace All");
      replaceAllButton.addActionListener( new TextPaneDialogReplaceAllListener( this));

      closeButton.setText( "Close");
      closeButton.addActionListener( new TextPaneDialogCloseListener( this));

      // Three columns run left to right: labels, fields, buttons. The field and button groups are
      // not resizable, so members whose maximum is Short.MAX_VALUE stretch to the group's width;
      // all four buttons end up as wide as the widest one. The find field starts at a preferred
      // width of 236.
      GroupLayout layout = new GroupLayout( getContentPane());
      getContentPane().setLayout( layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( layout.createSequentialGroup()
            .addContainerGap()
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING)
               .addComponent( findLabel)
               .addComponent( replaceLabel))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.TRAILING, false)
               .addComponent( replaceField)
               .addComponent( findField, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING, false)
               .addComponent( findNextButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent( replaceButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent( replaceAllButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent( closeButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap( javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );
      // Rows top to bottom: the find label, find field and Find Next share one baseline, then the
      // replace label, replace field and Replace share another. Replace All and Close stack below
      // them, in the button column set by the horizontal group.
      layout.setVerticalGroup(
         layout.createParallelGroup( GroupLayout.Alignment.LEADING)
         .addGroup( layout.createSequentialGroup()
            .addContainerGap()
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE)
               .addComponent( findLabel)
               .addComponent( findField, GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent( findNextButton))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE)
               .addComponent( replaceLabel)
               .addComponent( replaceField, GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent( replaceButton))
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addComponent( replaceAllButton)
            .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED)
            .addComponent( closeButton)
            .addContainerGap( javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      // Sizes the window to the layout's preferred size; it must come after both groups are set.
      pack();
   }

   // Selects the next match after the caret, starting again once from the top of the text.
   void findNextButtonActionPerformed( ActionEvent e) {
      String find = findField.getText();
      // Without this check, indexOf("") would match at the caret and select nothing.
      if ( find.equals( "")) {
         JOptionPane.showMessageDialog( this, "Enter the text to find.", "Find/Replace", JOptionPane.INFORMATION_MESSAGE);
         return;
      }
      // If getText throws, the search runs on this empty string and ends in the not-found message.
      String text = "";
      try {
         // The document's plain text, not getText(), which gives RTF with this pane's kit.
         text = pane.getDocument().getText( 0, pane.getDocument().getLength());
      } catch ( BadLocationException ex) {}
      // Example: in "abcabc" with find "abc", a caret at 1 gives 3; a caret at 6 gives -1, so the
      // search wraps and gives 0.
      int position = text.indexOf( find, pane.getCaretPosition());
      if ( position == -1) {
         // The wrap happens at most once, so a text with no match ends here instead of looping.
         position = text.indexOf( find);
      }
      // Only reached when neither the caret-onward search nor the search from the start matched.
      if ( position == -1) {
         JOptionPane.showMessageDialog( this, "\"" + find + "\" was not found.", "Find/Replace", JOptionPane.INFORMATION_MESSAGE);
         return;
      }
      // The caret ends after the match, so the next search goes on from there.
      pane.select( position, position + find.length());
      // The pane has lost the focus to this window, which would otherwise hide the selection.
      pane.getCaret().setSelectionVisible( true);
   }

   // Replaces the selection when it is the text searched for, then finds the next match.
   void replaceButtonActionPerformed( ActionEvent e) {
      String find = findField.getText();
      // getSelectedText() gives null when nothing is selected, and equals(null) is false, so the
      // first press only finds. A second press replaces the match that the first press selected.
      if ( !find.equals( "") && find.equals( pane.getSelectedText())) {
         pane.replaceSelection( replaceField.getText());
      }
      // The caret now sits after the inserted text, so the next match is looked for beyond it.
      findNextButtonActionPerformed( e);
   }

   // Replaces every match in the pane; an empty search text changes nothing.
   void replaceAllButtonActionPerformed( ActionEvent e) {
      // The pane does all the matching here; the caret and the selection are not used.
      int count = pane.replaceAll( findField.getText(), replaceField.getText());
      // Shown even when the count is 0, as "0 replaced.".
      JOptionPane.showMessageDialog( this, count + " replaced.", "Find/Replace", JOptionPane.INFORMATION_MESSAGE);
   }

   /**
    * Leaves the pane untouched; only this window is released.
    */
   void closeButtonActionPerformed( ActionEvent e) {
      dispose();
   }
}
