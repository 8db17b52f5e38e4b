/*
 * Edits the nine story beats of the current character in nine text fields and moves between the
 * story tabs. The constructor builds the components, keeps the frame, fills the fields through
 * loadBeats and only then attaches one document listener per field, so the initial fill stores
 * nothing. After that, every text insert or removal in any field runs storeBeats, which copies all
 * nine fields into frame.characterData and marks it modified. Any later call to loadBeats raises
 * updating, so the events caused by refilling the fields store nothing. The three buttons switch
 * tabs or open help.
 */
package app.ui;

import cyraro.MainFrame;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Story Beats step of the story tabs: nine plain text fields holding the character's story beats
 * (characterData.storyBeat1..storyBeat9), which the Character Pad profile prints.
 */
public final class CharacterHistoryPanel extends JPanel {
   
   // Fields
   MainFrame frame = null;
   /**
    * Set while loadBeats fills the fields, so the document events of one field do not store the
    * other eight fields, still holding the previous character's text, into the data.
    */
   boolean updating = false;
   
   /**
    * The order matters: initComponents must create beatFields before anything touches them, frame
    * must be set before loadBeats reads frame.characterData, and loadBeats runs before the
    * listeners exist, so filling the fields here cannot store anything or set modified.
    */
   public CharacterHistoryPanel(MainFrame frame) {
      initComponents();
      this.frame = frame;
      loadBeats();
      
      // Listener k is attached to beatFields[k-1]; each one only calls storeBeats, which rewrites
      // all nine beats, so it does not matter which field fired.
      beatFields[0].getDocument().addDocumentListener(new CharacterHistoryBeat1DocumentListener(this));
      beatFields[1].getDocument().addDocumentListener(new CharacterHistoryBeat2DocumentListener(this));
      beatFields[2].getDocument().addDocumentListener(new CharacterHistoryBeat3DocumentListener(this));
      beatFields[3].getDocument().addDocumentListener(new CharacterHistoryBeat4DocumentListener(this));
      beatFields[4].getDocument().addDocumentListener(new CharacterHistoryBeat5DocumentListener(this));
      beatFields[5].getDocument().addDocumentListener(new CharacterHistoryBeat6DocumentListener(this));
      beatFields[6].getDocument().addDocumentListener(new CharacterHistoryBeat7DocumentListener(this));
      beatFields[7].getDocument().addDocumentListener(new CharacterHistoryBeat8DocumentListener(this));
      beatFields[8].getDocument().addDocumentListener(new CharacterHistoryBeat9DocumentListener(this));
   }
   
   /**
    * Loads all nine fields from the current character.
    */
   public final void loadBeats() {
      // Raised before the first setText, since each setText fires document events on that field's
      // listener once the constructor has attached them.
      updating = true;
      beatFields[0].setText(frame.characterData.storyBeat1);
      beatFields[1].setText(frame.characterData.storyBeat2);
      beatFields[2].setText(frame.characterData.storyBeat3);
      beatFields[3].setText(frame.characterData.storyBeat4);
      beatFields[4].setText(frame.characterData.storyBeat5);
      beatFields[5].setText(frame.characterData.storyBeat6);
      beatFields[6].setText(frame.characterData.storyBeat7);
      beatFields[7].setText(frame.characterData.storyBeat8);
      beatFields[8].setText(frame.characterData.storyBeat9);
      // Lowered only after all nine fields hold the new text, so the next user edit stores a
      // consistent set.
      updating = false;
   }
   
   /**
    * Stores the nine fields into the current character on each edit, except while loading.
    */
   void storeBeats() {
      // Copies every field, not just the edited one, because the listeners pass nothing about
      // which field changed; field index i maps to storyBeat(i+1), e.g. beatFields[4] to
      // storyBeat5.
      if (updating == false) {
         frame.characterData.storyBeat1 = beatFields[0].getText();
         frame.characterData.storyBeat2 = beatFields[1].getText();
         frame.characterData.storyBeat3 = beatFields[2].getText();
         frame.characterData.storyBeat4 = beatFields[3].getText();
         frame.characterData.storyBeat5 = beatFields[4].getText();
         frame.characterData.storyBeat6 = beatFields[5].getText();
         frame.characterData.storyBeat7 = beatFields[6].getText();
         frame.characterData.storyBeat8 = beatFields[7].getText();
         frame.characterData.storyBeat9 = beatFields[8].getText();
         // Set on every stored edit, even one that leaves the text as it was, such as typing a
         // character and deleting it.
         frame.characterData.modified = true;
      }
   }
   
   /**
    * Reached through CharacterHistoryContinueListener on the Continue button; the event is not
    * read and tab Story3 is shown.
    */
   void continueButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Story3");
   }
   
   /**
    * Go Back returns to tab Story1; the event argument is not read.
    */
   void goBackButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Story1");
   }
   
   /**
    * Opens the help topic for this step; the event argument is not read.
    */
   void helpButtonActionPerformed(ActionEvent evt) {
      frame.showHelp("StoryBeats");
   }
   
   private void initComponents() {
      titleLabel = new JLabel();
      continueButton = new JButton();
      goBackButton = new JButton();
      promptLabel = new JLabel();
      helpButton = new JButton();
      // Both arrays are sized 9 to match the nine storyBeat fields; the loops here and in the
      // layout use the same bound, so changing the count means changing them together with
      // loadBeats and storeBeats.
      beatLabels = new JLabel[9];
      beatFields = new JTextField[9];
      for (int i = 0; i < 9; i++) {
         // Labels count from 1, so label i reads Story Beat i+1, matching storyBeat(i+1).
         beatLabels[i] = new JLabel("Story Beat " + (i + 1) + ":");
         beatFields[i] = new JTextField();
      }

      //---- titleLabel ----
      titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
      titleLabel.setForeground(new Color(0, 0, 102));
      titleLabel.setText("Story Beats");

      //---- continueButton ----
      continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
      continueButton.setText("Continue");
      continueButton.setBorderPainted(false);
      continueButton.setContentAreaFilled(false);
      continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      // LEADING puts the text before the icon, so the right arrow follows the word Continue, while
      // Go Back keeps the default order with its left arrow first.
      continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
      continueButton.addActionListener(new CharacterHistoryContinueListener(this));

      //---- goBackButton ----
      goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
      goBackButton.setText("Go Back");
      goBackButton.setBorderPainted(false);
      goBackButton.setContentAreaFilled(false);
      goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      goBackButton.addActionListener(new CharacterHistoryGoBackListener(this));

      //---- promptLabel ----
      promptLabel.setText("List the main events (beats) of this character's story in order.");

      //---- helpButton ----
      helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      // Equal minimum, preferred and maximum sizes fix the help button at 23 by 23; the layout
      // adds it at preferred size.
      helpButton.setMaximumSize(new Dimension(23, 23));
      helpButton.setMinimumSize(new Dimension(23, 23));
      helpButton.setPreferredSize(new Dimension(23, 23));
      helpButton.addActionListener(new CharacterHistoryHelpListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // labelColumn and fieldColumn give the horizontal layout two columns, and beatRows stacks
      // the same components vertically, one baseline-aligned row per beat; GroupLayout needs each
      // component in both a horizontal and a vertical group.
      GroupLayout.ParallelGroup labelColumn = layout.createParallelGroup();
      GroupLayout.ParallelGroup fieldColumn = layout.createParallelGroup();
      GroupLayout.SequentialGroup beatRows = layout.createSequentialGroup();
      for (int i = 0; i < 9; i++) {
         labelColumn.addComponent(beatLabels[i]);
         // Fields start at 450 wide and may grow to fill the width; vertically they stay at their
         // preferred height.
         fieldColumn.addComponent(beatFields[i], GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE);
         beatRows.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(beatLabels[i])
               .addComponent(beatFields[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
      }
      // The 368 gap after the title stretches to push the help button to the right edge, and the
      // 294 gap does the same for Continue on the bottom row.
      layout.setHorizontalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup()
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(titleLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 368, Short.MAX_VALUE)
                     .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addGroup(layout.createSequentialGroup()
                     .addGap(10, 10, 10)
                     .addComponent(promptLabel))
                  .addGroup(layout.createSequentialGroup()
                     .addGroup(labelColumn)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addGroup(fieldColumn))
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(goBackButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 294, Short.MAX_VALUE)
                     .addComponent(continueButton)))
               .addContainerGap())
      );
      // The stretchable gap before the button row takes any extra height, so the beat rows stay at
      // the top and the buttons at the bottom.
      layout.setVerticalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup()
                  .addComponent(titleLabel)
                  .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(promptLabel)
               .addGap(18, 18, 18)
               .addGroup(beatRows)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(continueButton)
                  .addComponent(goBackButton))
               .addContainerGap())
      );
   }

   private JLabel titleLabel;
   private JButton continueButton;
   private JButton goBackButton;
   private JButton helpButton;
   private JLabel promptLabel;
   private JLabel[] beatLabels;
   /**
    * Index i holds the text of storyBeat(i+1).
    */
   JTextField[] beatFields;
}
