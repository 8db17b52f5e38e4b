/*
 * A modal Swing dialog for picking a default font family and size. The constructor builds the
 * widgets through initComponents, then fills the family combo with the platform's installed font
 * families and the size combo with a fixed list, and preselects the caller's font. The OK handler
 * copies the two selections into the public fontName and fontSize fields and closes the dialog.
 * The cancel handler only closes it. Callers read those fields after the modal dialog returns.
 */
package cyraro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

public final class FontDialog extends JDialog
{
   /**
    * Static, so it is shared by all instances and replaced each time a dialog is constructed.
    */
   private static String[] fontFamilies;
   private static String[] fontSizes;
   /**
    * The constructor sets this to "none", and okButtonActionPerformed overwrites it with the
    * chosen family.
    */
   public String fontName;
   /**
    * Stays at the int default of 0 until okButtonActionPerformed parses the chosen size into it.
    */
   public int fontSize;

   public FontDialog(final Frame parent, final boolean modal, final String fn, final int fs)
   {
      // Passes a null owner, so the dialog has no parent frame, and sets it modal.
      super((Frame)null, true);
      // Must run before the models are installed, because it creates the combo boxes that setModel
      // is called on.
      initComponents();

      final GraphicsEnvironment ge = GraphicsEnvironment.
          getLocalGraphicsEnvironment();
      fontFamilies = ge.getAvailableFontFamilyNames();
      final DefaultComboBoxModel fontComboModel =
          new DefaultComboBoxModel(fontFamilies);
      fontCombo.setModel(fontComboModel);
      // Every entry is a decimal integer string, which lets okButtonActionPerformed parse the
      // selection with Integer.parseInt.
      fontSizes = new String[]
                  {
                  "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24",
                  "26", "28", "36", "48", "72"
                  };
      final DefaultComboBoxModel sizeComboModel =
          new DefaultComboBoxModel(fontSizes);
      sizeCombo.setModel(sizeComboModel);
      fontName = "none";
      // On a non-editable combo, a value that is not in the list leaves the current selection,
      // which is the model's first entry. For example, fs = 13 leaves "8" selected, while fs = 14
      // selects "14".
      fontCombo.setSelectedItem(fn);
      sizeCombo.setSelectedItem(String.valueOf(fs));
   }
   private JButton okButton;
   private JButton cancelButton;
   JComboBox sizeCombo;
   JComboBox fontCombo;
   private JLabel fontLabel;
   private JLabel sizeLabel;

   private void initComponents()
   {

      fontCombo = new JComboBox();
      sizeCombo = new JComboBox();
      fontLabel = new JLabel();
      sizeLabel = new JLabel();
      okButton = new JButton();
      cancelButton = new JButton();

      setDefaultCloseOperation(javax.swing.
                               WindowConstants.DISPOSE_ON_CLOSE);
      setTitle("Set Default Font");
      setBackground(Color.white);
      // Sets only the on-screen position (400, 200). The zero width and height are replaced when
      // pack() sizes the window at the end.
      setBounds(new Rectangle(400, 200, 0, 0));
      setModal(true);
      setResizable(false);

      fontCombo.setMaximumRowCount(15);
      fontCombo.setToolTipText("Fonts");
      fontCombo.setAutoscrolls(true);
      fontCombo.setBorder(BorderFactory.createEtchedBorder());
      // Non-focusable combos cannot take keyboard focus, so they are changed with the mouse.
      fontCombo.setFocusable(false);
      fontCombo.setMaximumSize(new Dimension(175, 31));
      fontCombo.setMinimumSize(new Dimension(25, 31));
      fontCombo.setPreferredSize(new Dimension(300, 31));
      // The listener receives this dialog so it can call back into it. Selections made in the
      // constructor also fire it, because the listener is registered here.
      fontCombo.addActionListener(new FontDialogFamilyListener(this));

      sizeCombo.setAutoscrolls(true);
      sizeCombo.setBorder(BorderFactory.createEtchedBorder());
      sizeCombo.setFocusable(false);
      sizeCombo.setMaximumSize(new Dimension(80, 31));
      sizeCombo.setMinimumSize(new Dimension(80, 31));
      sizeCombo.setPreferredSize(new Dimension(80, 31));
      sizeCombo.addActionListener(new FontDialogSizeListener(this));

      fontLabel.setText("Font:");

      sizeLabel.setText("Size:");

      okButton.setMnemonic('O');
      okButton.setText("OK");
      okButton.addActionListener(new FontDialogOkListener(this));

      cancelButton.setMnemonic('C');
      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new FontDialogCancelListener(this));

      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      // The horizontal layout puts the font label and combo (fixed at 209 wide) with the Cancel
      // button in the left column, and the size label and combo with the OK button in the right
      // column.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          layout.createSequentialGroup().addContainerGap().addGroup(
          layout.createParallelGroup(GroupLayout.Alignment.TRAILING).
          addGroup(layout.createSequentialGroup().addGroup(layout.
                                                           createParallelGroup(
          GroupLayout.Alignment.LEADING).addComponent(fontCombo,
                                                      GroupLayout.
                                                      PREFERRED_SIZE, 209,
                                                      GroupLayout.
                                                      PREFERRED_SIZE).
                                                           addComponent(
          fontLabel)).addPreferredGap(
          LayoutStyle.ComponentPlacement.RELATED)).addComponent(cancelButton)).
          addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                   addComponent(sizeLabel).addGroup(GroupLayout.Alignment.
          TRAILING, layout.createSequentialGroup().
                                                    addPreferredGap(LayoutStyle.
          ComponentPlacement.RELATED).addComponent(okButton, GroupLayout.
      DEFAULT_SIZE, 74, Short.MAX_VALUE)).addComponent(sizeCombo,
                                                       GroupLayout.
                                                       PREFERRED_SIZE,
                                                       GroupLayout.
                                                       DEFAULT_SIZE,
                                                       GroupLayout.
                                                       PREFERRED_SIZE)).
          addContainerGap()));
      // The vertical layout stacks three baseline-aligned rows: the labels, the combos (3 px
      // below), then the buttons (13 px below).
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          layout.createSequentialGroup().addContainerGap().addGroup(
          layout.createParallelGroup(GroupLayout.Alignment.BASELINE).
          addComponent(fontLabel).addComponent(sizeLabel)).addGap(3, 3, 3).
          addGroup(layout.
                   createParallelGroup(GroupLayout.Alignment.BASELINE).
                   addComponent(fontCombo, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).addComponent(
      sizeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
      GroupLayout.PREFERRED_SIZE)).addGap(13, 13, 13).
          addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                   addComponent(cancelButton).addComponent(okButton)).
          addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

      // Computes the final window size from the GroupLayout preferred sizes.
      pack();
   }

   void okButtonActionPerformed(final ActionEvent evt)
   {
      // Converts the selected size string to an int, for example "12" becomes 12. This runs before
      // fontName is set and before the dialog is disposed.
      fontSize = Integer.parseInt(sizeCombo.getSelectedItem().toString());
      fontName = fontCombo.getSelectedItem().toString();
      dispose();
   }

   /**
    * Leaves fontName and fontSize as they were, so the caller cannot tell a cancel from a dialog
    * that was closed with the window button.
    */
   void cancelButtonActionPerformed(final ActionEvent evt)
   {
      dispose();
   }
}
