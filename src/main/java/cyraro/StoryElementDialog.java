/*
 * Builds a modal, non-resizable dialog with a column of nine story-point buttons plus a Random
 * Point button on the left, and a Current box, a New box and Copy, OK and Cancel buttons on the
 * right. Every button gets its own listener object built with this dialog, and each handler below
 * pairs with one button by name. A point handler reads one String from mainFrame.pointsMap at that
 * point's base key plus its own counter, then puts it in the New box. Copy moves the Current box's
 * RTF into New. OK hands New's RTF to mainFrame.setStoryText and disposes the dialog, while Cancel
 * and the window's close button only dispose it.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

/**
 * Lets the user pick a story point, shows the next stored entry for that point in the "New" box,
 * and on OK passes that box's RTF to the main frame. Each point reads its own block of ten entries
 * in mainFrame.pointsMap.
 */
public final class StoryElementDialog extends JDialog
{
   /**
    * Supplies pointsMap for the lookups and receives the chosen text on OK; it is assigned after
    * initComponents, and nothing in this class reads it before a button is pressed.
    */
   MainFrame mainFrame = null;
   /**
    * Per-point cursors into each block of ten entries: the constructor gives each a random start
    * from 0 to 9, and each press uses the value and then adds one, wrapping back to 0 once it
    * passes 9.
    */
   Integer setUpIndex = 0;
   Integer catalystIndex = 0;
   Integer firstTurnIndex = 0;
   Integer postFirstIndex = 0;
   Integer midPointIndex = 0;
   Integer postMidIndex = 0;
   Integer secondTurnIndex = 0;
   Integer preClimaxIndex = 0;
   Integer climaxIndex = 0;

   public StoryElementDialog(final Frame parent, final boolean modal,
                          final MainFrame mf)
   {
      // initComponents runs before mainFrame is set; the listeners it creates are given only this
      // dialog, and mainFrame is read only when a button is clicked, so this order does no harm.
      super(parent, true);
      initComponents();
      mainFrame = mf;

      // Each point starts at a random slot of its block, so two dialogs need not offer the same
      // first entry; nextInt(10) yields 0 to 9 inclusive.
      final Random r = new Random();
      setUpIndex = r.nextInt(10);
      catalystIndex = r.nextInt(10);
      firstTurnIndex = r.nextInt(10);
      postFirstIndex = r.nextInt(10);
      midPointIndex = r.nextInt(10);
      postMidIndex = r.nextInt(10);
      secondTurnIndex = r.nextInt(10);
      preClimaxIndex = r.nextInt(10);
      climaxIndex = r.nextInt(10);
   } //end constructor

   public final void setCurrentText(final String t)
   {
      // Replaces the Current Plot Point box with the given RTF text; the Copy button later moves
      // that RTF into the New box.
      currentText.setRtfText(t);
   }
   private JButton cancelButton;
   private JButton copyButton;
   private JButton setUpButton;
   private JButton randomPointButton;
   private JButton catalystButton;
   private JButton firstTurnButton;
   private JButton postFirstButton;
   private JButton midPointButton;
   private JButton postMidButton;
   private JButton secondTurnButton;
   private JButton preClimaxButton;
   private JButton climaxButton;
   private JLabel currentLabel;
   private JLabel newLabel;
   /**
    * Left package-visible, unlike the other widgets; currentText shows the existing plot point and
    * newText holds the candidate that OK sends to the main frame.
    */
   RichTextPane currentText;
   RichTextPane newText;
   private JPanel selectorPanel;
   private JScrollPane currentScroll;
   private JScrollPane newScroll;
   private JButton okButton;

   /**
    * Creates every widget, gives each button its listener, and sets up two GroupLayouts: one
    * inside the titled selector panel and one for the content pane.
    */
   private void initComponents()
   {

      selectorPanel = new JPanel();
      setUpButton = new JButton();
      catalystButton = new JButton();
      firstTurnButton = new JButton();
      postFirstButton = new JButton();
      midPointButton = new JButton();
      postMidButton = new JButton();
      secondTurnButton = new JButton();
      preClimaxButton = new JButton();
      climaxButton = new JButton();
      randomPointButton = new JButton();
      currentLabel = new JLabel();
      newLabel = new JLabel();
      copyButton = new JButton();
      cancelButton = new JButton();
      okButton = new JButton();
      currentScroll = new JScrollPane();
      currentText = new RichTextPane();
      newScroll = new JScrollPane();
      newText = new RichTextPane();

      // Closing by the window frame disposes the dialog without calling setStoryText, so it
      // behaves like Cancel.
      setDefaultCloseOperation(javax.swing.
                               WindowConstants.DISPOSE_ON_CLOSE);
      // With resizing turned off, the size that pack computes at the end of this method stays
      // fixed.
      setTitle("Plot Point Generator");
      setLocationByPlatform(true);
      setResizable(false);

      selectorPanel.setBorder(BorderFactory.createTitledBorder(
          "Select a Story Point"));

      setUpButton.setText("Set Up");
      setUpButton.addActionListener(new StoryElementSetUpListener(this));

      catalystButton.setText("Catalyst");
      catalystButton.addActionListener(new StoryElementCatalystListener(this));

      firstTurnButton.setText("First Turn");
      firstTurnButton.addActionListener(new StoryElementFirstTurnListener(this));

      postFirstButton.setText("Post First");
      postFirstButton.addActionListener(new StoryElementPostFirstListener(this));

      midPointButton.setText("Mid-Point");
      midPointButton.addActionListener(new StoryElementMidPointListener(this));

      postMidButton.setText("Post Mid");
      postMidButton.addActionListener(new StoryElementPostMidListener(this));

      secondTurnButton.setText("Second Turn");
      secondTurnButton.addActionListener(new StoryElementSecondTurnListener(this));

      preClimaxButton.setText("Pre-Climax");
      preClimaxButton.addActionListener(new StoryElementPreClimaxListener(this));

      climaxButton.setText("Climax");
      climaxButton.addActionListener(new StoryElementClimaxListener(this));

      randomPointButton.setText("Random Point");
      randomPointButton.addActionListener(new StoryElementRandomPointListener(this));

      // The button column is a non-resizable parallel group and each button may grow to
      // Short.MAX_VALUE, so every button stretches to the column width and all ten share the
      // widest button's width.
      GroupLayout selectorPanelLayout =
          new GroupLayout(selectorPanel);
      selectorPanel.setLayout(selectorPanelLayout);
      selectorPanelLayout.setHorizontalGroup(
          selectorPanelLayout.createParallelGroup(GroupLayout.Alignment.
          LEADING).addGroup(selectorPanelLayout.createSequentialGroup().
                            addGroup(selectorPanelLayout.createParallelGroup(
          GroupLayout.Alignment.LEADING, false).addComponent(
          randomPointButton, GroupLayout.DEFAULT_SIZE, GroupLayout.
          DEFAULT_SIZE, Short.MAX_VALUE).addComponent(climaxButton,
          GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                                    addComponent(
          preClimaxButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
          Short.MAX_VALUE).addComponent(secondTurnButton,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.
          DEFAULT_SIZE, Short.MAX_VALUE).addComponent(postMidButton,
                                                      GroupLayout.DEFAULT_SIZE,
                                                      GroupLayout.
                                                      DEFAULT_SIZE,
                                                      Short.MAX_VALUE).
                                                    addComponent(midPointButton,
          GroupLayout.DEFAULT_SIZE, GroupLayout.
          DEFAULT_SIZE, Short.MAX_VALUE).
                                                    addComponent(
          postFirstButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
          Short.MAX_VALUE).addComponent(firstTurnButton, GroupLayout.
                                        DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
          Short.MAX_VALUE).addComponent(catalystButton, GroupLayout.
                                        DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
          Short.MAX_VALUE).addComponent(setUpButton, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)).
                            addContainerGap(GroupLayout.DEFAULT_SIZE,
                                            Short.MAX_VALUE)));
      // Vertically the buttons stack from Set Up down to Random Point, separated by related-size
      // gaps.
      selectorPanelLayout.setVerticalGroup(
          selectorPanelLayout.createParallelGroup(GroupLayout.Alignment.
          LEADING).addGroup(selectorPanelLayout.createSequentialGroup().
                            addComponent(setUpButton).addPreferredGap(LayoutStyle.
          ComponentPlacement.RELATED).addComponent(catalystButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(firstTurnButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(postFirstButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(midPointButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(postMidButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(secondTurnButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(preClimaxButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(climaxButton).
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addComponent(randomPointButton)));

      currentLabel.setText("Current Plot Point");

      newLabel.setText("New");

      copyButton.setText("Copy Current to New Box");
      copyButton.addActionListener(new StoryElementCopyListener(this));

      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new StoryElementCancelListener(this));

      okButton.setText("OK");
      okButton.addActionListener(new StoryElementOkListener(this));

      // Both panes sit inside scroll panes, so text longer than the fixed box sizes set below
      // scrolls instead of enlarging the dialog.
      currentScroll.setViewportView(currentText);

      newScroll.setViewportView(newText);

      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      // Horizontally the selector panel sits left of a column where the Current scroll is fixed at
      // 380 pixels wide and the New scroll at 379, Copy is 215 wide after a 78-pixel indent, and
      // OK is 65 wide.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().
          addContainerGap().addComponent(selectorPanel,
                                         GroupLayout.PREFERRED_SIZE,
                                         GroupLayout.DEFAULT_SIZE,
                                         GroupLayout.PREFERRED_SIZE).
          addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                   addGroup(layout.createSequentialGroup().addGap(78, 78, 78).
                            addComponent(copyButton, GroupLayout.PREFERRED_SIZE,
                                         215, GroupLayout.PREFERRED_SIZE)).
                   addGroup(layout.createParallelGroup(GroupLayout.Alignment.
          LEADING).addGroup(layout.createSequentialGroup().
                            addPreferredGap(LayoutStyle.ComponentPlacement.
          RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.
                                                       LEADING).
                                                    addComponent(newLabel).
                                                    addComponent(currentLabel).
                                                    addComponent(currentScroll,
          GroupLayout.PREFERRED_SIZE, 380,
          GroupLayout.PREFERRED_SIZE)).addGap(71, 71, 71)).
                                                    addGroup(GroupLayout.Alignment.
          TRAILING, layout.createSequentialGroup().
      addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
      addComponent(okButton, GroupLayout.PREFERRED_SIZE, 65,
                   GroupLayout.PREFERRED_SIZE).
      addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
          cancelButton).
      addGap(123, 123, 123))).addGroup(layout.createSequentialGroup().
                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                        addComponent(newScroll,
                                     GroupLayout.PREFERRED_SIZE, 379,
                                     GroupLayout.PREFERRED_SIZE))).
          addContainerGap(
          GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
      // Vertically the selector panel and the right column share a non-resizable trailing group;
      // the stretchable gap above Copy absorbs the slack so the 105-pixel New box ends level with
      // the panel, with Current fixed at 111, and OK and Cancel share a baseline 6 pixels below.
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
          GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().
          addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.
                                                                Alignment.
          TRAILING, false).addComponent(selectorPanel,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE).
                                        addGroup(layout.
          createSequentialGroup().
          addComponent(currentLabel).
          addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
          currentScroll, GroupLayout.PREFERRED_SIZE, 111,
          GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.
      ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                        addComponent(copyButton).addGap(11, 11, 11).
                                        addComponent(newLabel).addGap(0, 0, 0).
                                        addComponent(newScroll,
                                                     GroupLayout.
                                                     PREFERRED_SIZE, 105,
                                                     GroupLayout.
                                                     PREFERRED_SIZE))).
          addGap(6, 6, 6).addGroup(layout.createParallelGroup(GroupLayout.
                                                              Alignment.BASELINE).
                                                           addComponent(okButton).
                                                           addComponent(
          cancelButton)).
          addContainerGap()));

      // Sizes the window to the preferred sizes of the layouts built above; it comes last so every
      // component is counted.
      pack();
   }

   //each story point owns ten entries, starting at a multiple of ten
   void setUpButtonActionPerformed(final ActionEvent evt)
   {
      // The wrap is tested before the read, so an index left at 10 by the previous press becomes 0
      // here; starting from 8, successive presses read keys 18, 19, then 10, 11 and onward.
      if (setUpIndex > 9)
      {
         setUpIndex = 0;
      }
      // Assumes pointsMap holds at least 100 entries and that slots 10-99 hold Strings. A shorter
      // list throws IndexOutOfBoundsException, and a non-String entry throws ClassCastException.
      final String s = (String) mainFrame.pointsMap.get(setUpIndex + 10);
      // Clearing first makes each press replace the New box's content rather than add to it.
      newText.setText("");
      newText.appendText(s);
      // Advancing after the read means the next press shows the following entry of this block.
      setUpIndex = setUpIndex + 1;
   }

   /**
    * Same cycle as Set Up over keys 20 to 29; a start of 3 reads 23, 24 and so on up to 29, then
    * 20.
    */
   void catalystButtonActionPerformed(final ActionEvent evt)
   {
      if (catalystIndex > 9)
      {
         catalystIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(catalystIndex + 20);
      newText.setText("");
      newText.appendText(s);
      catalystIndex = catalystIndex + 1;
   }

   /**
    * Keys 30 to 39; a start of 0 reads 30 on the first press and 39 on the tenth, and the eleventh
    * press wraps back to 30.
    */
   void firstTurnButtonActionPerformed(final ActionEvent evt)
   {
      if (firstTurnIndex > 9)
      {
         firstTurnIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(firstTurnIndex + 30);
      newText.setText("");
      newText.appendText(s);
      firstTurnIndex = firstTurnIndex + 1;
   }

   /**
    * Keys 40 to 49, cycled the same way from this point's own random start.
    */
   void postFirstButtonActionPerformed(final ActionEvent evt)
   {
      if (postFirstIndex > 9)
      {
         postFirstIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(postFirstIndex + 40);
      newText.setText("");
      newText.appendText(s);
      postFirstIndex = postFirstIndex + 1;
   }

   /**
    * Keys 50 to 59; the counter is separate from every other point, so pressing other buttons in
    * between does not move it.
    */
   void midPointButtonActionPerformed(final ActionEvent evt)
   {
      if (midPointIndex > 9)
      {
         midPointIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(midPointIndex + 50);
      newText.setText("");
      newText.appendText(s);
      midPointIndex = midPointIndex + 1;
   }

   /**
    * Keys 60 to 69, cycled from this point's random start.
    */
   void postMidButtonActionPerformed(final ActionEvent evt)
   {
      if (postMidIndex > 9)
      {
         postMidIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(postMidIndex + 60);
      newText.setText("");
      newText.appendText(s);
      postMidIndex = postMidIndex + 1;
   }

   /**
    * Keys 70 to 79; a start of 5 reads 75 through 79, then 70 through 74, and repeats.
    */
   void secondTurnButtonActionPerformed(final ActionEvent evt)
   {
      if (secondTurnIndex > 9)
      {
         secondTurnIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(secondTurnIndex + 70);
      newText.setText("");
      newText.appendText(s);
      secondTurnIndex = secondTurnIndex + 1;
   }

   /**
    * Keys 80 to 89, cycled from this point's random start.
    */
   void preClimaxButtonActionPerformed(final ActionEvent evt)
   {
      if (preClimaxIndex > 9)
      {
         preClimaxIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(preClimaxIndex + 80);
      newText.setText("");
      newText.appendText(s);
      preClimaxIndex = preClimaxIndex + 1;
   }

   /**
    * Keys 90 to 99; an index of 9 reads 99 and the next press wraps to 90, so no press reads past
    * key 99.
    */
   void climaxButtonActionPerformed(final ActionEvent evt)
   {
      if (climaxIndex > 9)
      {
         climaxIndex = 0;
      }
      final String s = (String) mainFrame.pointsMap.get(climaxIndex + 90);
      newText.setText("");
      newText.appendText(s);
      climaxIndex = climaxIndex + 1;
   }

   /**
    * Leaves every per-point counter untouched, so after a random pick each point button resumes
    * where it stopped.
    */
   void randomPointButtonActionPerformed(final ActionEvent evt)
   {
      //any entry from 10 through 99
      final Integer index = new Random().nextInt(90) + 10;
      // A draw of 47 gives key 57, which lies in the Mid-Point block.
      final String s = (String) mainFrame.pointsMap.get(index);
      newText.setText("");
      newText.appendText(s);
   }

   void copyButtonActionPerformed(final ActionEvent evt)
   {
      // Copies as RTF, so the Current box's formatting carries over, and whatever the New box held
      // is replaced.
      newText.setRtfText(currentText.getRtfText());
   }

   void cancelButtonActionPerformed(final ActionEvent evt)
   {
      // Disposing without calling setStoryText means the main frame receives nothing from this
      // dialog.
      dispose();
   }

   void okButtonActionPerformed(final ActionEvent evt)
   {
      // The New box's RTF is sent before disposal while the pane still holds it; an empty New box
      // is passed on as it is.
      mainFrame.setStoryText(newText.getRtfText());
      dispose();
   }
}//end StoryElementDialog class
