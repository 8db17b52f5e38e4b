/*
 * A modal Swing dialog in which the user types a free-text scene idea. The Add It button stores
 * the text, prefixed with line breaks, in ideaText and closes the dialog. Cancel closes it and
 * leaves ideaText empty. Because the dialog is modal, the caller can read ideaText once the dialog
 * has closed.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public final class SceneIdeaDialog extends JDialog
{

   /**
    * Empty unless Add It was pressed, so an empty value tells the caller that nothing was added.
    */
   String ideaText = "";

   public SceneIdeaDialog(final Frame parent, final boolean modal)
   {
      // The modal argument is not passed on; the dialog is always created modal and owned by
      // parent.
      super(parent, true);
      initComponents();
   } //end constructor

   private JButton addButton;
   private JButton cancelButton;
   JTextArea ideaArea;
   private JLabel helpLabel;
   private JScrollPane ideaScroll;

   private void initComponents()
   {

      ideaScroll = new JScrollPane();
      ideaArea = new JTextArea();
      addButton = new JButton();
      cancelButton = new JButton();
      helpLabel = new JLabel();

      setDefaultCloseOperation(javax.swing.
                               WindowConstants.DISPOSE_ON_CLOSE);
      setTitle("Scene Idea Catcher");
      // Lets the platform choose where the window appears, since no explicit bounds are set.
      setLocationByPlatform(true);
      setModal(true);
      setResizable(false);

      // The 20 columns and 5 rows set the text area's preferred size. Its visible height inside
      // the scroll pane is still fixed by the layout at 163.
      ideaArea.setColumns(20);
      ideaArea.setRows(5);
      ideaScroll.setViewportView(ideaArea);

      addButton.setText("Add It");
      addButton.addActionListener(new SceneIdeaAddListener(this));

      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new SceneIdeaCancelListener(this));

      // HTML text with a br tag so the help text wraps onto two lines, which fit the label's fixed
      // height of 35.
      helpLabel.setText(
          "<html>Jot down your scene idea and click \"Add It.\"  Your idea will be added to the" +
          "<br>Scene Ideas tab in the Story section and on the Scene Ideas tab in Story Mode.");
      helpLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
      helpLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      // The scroll pane stretches from a preferred width of 571 and can grow. The help label is
      // fixed at 542 wide, and the buttons are right-aligned with Cancel before Add It.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().
          addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.
          Alignment.TRAILING).addComponent(ideaScroll,
                                           GroupLayout.Alignment.LEADING,
                                           GroupLayout.DEFAULT_SIZE, 571,
                                           Short.MAX_VALUE).addGroup(
          layout.createSequentialGroup().addComponent(cancelButton).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(addButton)).addComponent(helpLabel,
                                                      GroupLayout.Alignment.
          LEADING, GroupLayout.PREFERRED_SIZE, 542,
          GroupLayout.PREFERRED_SIZE)).
          addContainerGap()));
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          layout.createSequentialGroup().addComponent(helpLabel,
                                                      GroupLayout.
                                                      PREFERRED_SIZE, 35,
                                                      GroupLayout.
                                                      PREFERRED_SIZE).
          addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
          ideaScroll, GroupLayout.PREFERRED_SIZE, 163,
          GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.
              ComponentPlacement.RELATED).addGroup(layout.
              createParallelGroup(GroupLayout.Alignment.BASELINE).
              addComponent(addButton).addComponent(cancelButton)).
          addContainerGap(
          GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

      pack();
   }

   /**
    * Two CRLF pairs put the idea after a blank line when the caller appends it to existing text.
    * For example, "fight" becomes "\r\n\r\nfight". Empty input still yields the four line-break
    * characters.
    */
   void addButtonActionPerformed(final ActionEvent evt)
   {
      ideaText = "\r\n\r\n" + ideaArea.getText();
      dispose();
   }

   /**
    * Disposes without touching ideaText, so it keeps its initial empty string.
    */
   void cancelButtonActionPerformed(final ActionEvent evt)
   {
      dispose();
   }


}//end SceneIdeaDialog
