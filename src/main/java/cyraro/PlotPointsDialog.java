/*
 * Builds a dialog of nine story point buttons beside a label and ten text fields, and moves edits
 * between those fields and a working map. Each point button reaches the dialog through its own
 * listener, whose handler first calls storeBlock to write the fields back under the keys of
 * currentBlock, then loadBlock to fill them from the chosen block. currentBlock is the one piece
 * of state linking the two calls, so it must always name the block on show. Save runs the same
 * storeBlock before merging the working map into the frame's map and serialising it.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Edits the plot point suggestions the generators draw from, mainFrame.pointsMap. Each story point
 * owns a block of ten entries (Set Up 10-19, Catalyst 20-29 ... Climax 90-99); its button shows
 * them for editing. Edits are kept in a copy until Save puts them into pointsMap and writes it to
 * points.dat; Close leaves without saving.
 */
public final class PlotPointsDialog extends JDialog
{
   /**
    * Owner frame whose pointsMap is copied by the constructor and updated and written by Save; it
    * is set after initComponents, which never reads it.
    */
   MainFrame mainFrame = null;
   /**
    * The entries being edited, copied from mainFrame.pointsMap.
    */
   HashMap points;
   /**
    * First key of the block shown in the fields.
    */
   int currentBlock = 10;

   public PlotPointsDialog(final Frame parent, final boolean modal,
                           final MainFrame mf)
   {
      super(parent, modal);
      initComponents();
      mainFrame = mf;
      points = new HashMap(mainFrame.pointsMap);
      // loadBlock runs last because it needs both the fields made by initComponents and the copy
      // in points.
      loadBlock(10, "Set Up");
   } //end constructor

   private JButton setUpButton;
   private JButton catalystButton;
   private JButton firstTurnButton;
   private JButton postTurnButton;
   private JButton midPointButton;
   private JButton postMidButton;
   private JButton secondTurnButton;
   private JButton preClimaxButton;
   private JButton climaxButton;
   private JButton saveButton;
   private JButton closeButton;
   private JLabel pointLabel;
   private JPanel selectorPanel;
   /**
    * One field per key of a block: index i shows key currentBlock + i, so this length and the
    * bound of ten in every loop must match the block size.
    */
   private JTextField[] entryFields;

   private void initComponents()
   {

      selectorPanel = new JPanel();
      setUpButton = new JButton();
      catalystButton = new JButton();
      firstTurnButton = new JButton();
      postTurnButton = new JButton();
      midPointButton = new JButton();
      postMidButton = new JButton();
      secondTurnButton = new JButton();
      preClimaxButton = new JButton();
      climaxButton = new JButton();
      saveButton = new JButton();
      closeButton = new JButton();
      pointLabel = new JLabel();
      entryFields = new JTextField[10];

      setDefaultCloseOperation(javax.swing.
                               WindowConstants.DISPOSE_ON_CLOSE);
      setTitle("Edit Plot Points");
      setLocationByPlatform(true);

      selectorPanel.setBorder(BorderFactory.createTitledBorder(
          "Select a Story Point"));

      setUpButton.setText("Set Up");
      setUpButton.addActionListener(new PlotPointsSetUpListener(this));

      catalystButton.setText("Catalyst");
      catalystButton.addActionListener(new PlotPointsCatalystListener(this));

      firstTurnButton.setText("First Turning Point");
      firstTurnButton.addActionListener(new PlotPointsFirstTurnListener(this));

      postTurnButton.setText("Post Turn");
      postTurnButton.addActionListener(new PlotPointsPostTurnListener(this));

      midPointButton.setText("Mid-Point");
      midPointButton.addActionListener(new PlotPointsMidPointListener(this));

      postMidButton.setText("Post Mid-Point");
      postMidButton.addActionListener(new PlotPointsPostMidListener(this));

      secondTurnButton.setText("Second Turning Point");
      secondTurnButton.addActionListener(new PlotPointsSecondTurnListener(this));

      preClimaxButton.setText("Pre-Climax");
      preClimaxButton.addActionListener(new PlotPointsPreClimaxListener(this));

      climaxButton.setText("Climax");
      climaxButton.addActionListener(new PlotPointsClimaxListener(this));

      saveButton.setText("Save");
      saveButton.addActionListener(new PlotPointsSaveListener(this));

      closeButton.setText("Close");
      closeButton.addActionListener(new PlotPointsCloseListener(this));

      final JButton[] pointButtons = {setUpButton, catalystButton,
          firstTurnButton, postTurnButton, midPointButton, postMidButton,
          secondTurnButton, preClimaxButton, climaxButton};
      // A non-resizable parallel group stretches each button, whose maximum is Short.MAX_VALUE, to
      // the group's own width, so all nine take the width of the widest; the sequential group
      // stacks them with related gaps.
      final GroupLayout selectorPanelLayout =
          new GroupLayout(selectorPanel);
      selectorPanel.setLayout(selectorPanelLayout);
      final GroupLayout.ParallelGroup buttonColumn = selectorPanelLayout.
          createParallelGroup(GroupLayout.Alignment.LEADING, false);
      final GroupLayout.SequentialGroup buttonRows = selectorPanelLayout.
          createSequentialGroup();
      for (final JButton button : pointButtons)
      {
         buttonColumn.addComponent(button, GroupLayout.DEFAULT_SIZE,
                                   GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
         buttonRows.addComponent(button).addPreferredGap(LayoutStyle.
             ComponentPlacement.RELATED);
      }
      selectorPanelLayout.setHorizontalGroup(selectorPanelLayout.
          createSequentialGroup().addGroup(buttonColumn).
          addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
      selectorPanelLayout.setVerticalGroup(buttonRows);

      // Selector panel on the left at its preferred size; on the right a column of the label, the
      // ten fields, and Save and Close aligned to the trailing edge.
      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      final GroupLayout.ParallelGroup entryColumn = layout.
          createParallelGroup(GroupLayout.Alignment.LEADING).
          addComponent(pointLabel);
      final GroupLayout.SequentialGroup entryRows = layout.
          createSequentialGroup().addComponent(pointLabel);
      for (int i = 0; i < 10; i++)
      {
         entryFields[i] = new JTextField();
         // Each field prefers 450 pixels and may grow without bound, so widening the dialog widens
         // the fields.
         entryColumn.addComponent(entryFields[i], GroupLayout.DEFAULT_SIZE,
                                  450, Short.MAX_VALUE);
         entryRows.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
             addComponent(entryFields[i], GroupLayout.PREFERRED_SIZE,
                          GroupLayout.DEFAULT_SIZE,
                          GroupLayout.PREFERRED_SIZE);
      }
      entryColumn.addGroup(GroupLayout.Alignment.TRAILING, layout.
          createSequentialGroup().addComponent(saveButton).
          addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
          addComponent(closeButton));
      // This unrelated gap may grow to Short.MAX_VALUE, so extra height goes above Save and Close
      // and keeps them at the bottom.
      entryRows.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
          addGroup(layout.createParallelGroup(GroupLayout.Alignment.
          BASELINE).addComponent(saveButton).addComponent(closeButton));
      layout.setHorizontalGroup(
          layout.createSequentialGroup().addContainerGap().
          addComponent(selectorPanel, GroupLayout.PREFERRED_SIZE,
                       GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
          addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
          addGroup(entryColumn).addContainerGap());
      layout.setVerticalGroup(
          layout.createSequentialGroup().addContainerGap().
          addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                   addComponent(selectorPanel, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).
                   addGroup(entryRows)).
          addContainerGap());

      pack();
   }

   //shows the block of ten entries starting at first
   private void loadBlock(final int first, final String name)
   {
      // currentBlock is set first so the next storeBlock writes these fields back under the keys
      // they were read from.
      currentBlock = first;
      pointLabel.setText(name);
      for (int i = 0; i < 10; i++)
      {
         // first + i autoboxes to Integer, so only entries stored under Integer keys are found; a
         // missing key yields null, which setText treats as empty text, and a non-String value
         // throws ClassCastException.
         entryFields[i].setText((String) points.get(first + i));
      }
   }

   //keeps the edits of the block on show
   private void storeBlock()
   {
      for (int i = 0; i < 10; i++)
      {
         // All ten keys are written, so an emptied field stores an empty string rather than
         // removing the entry; with currentBlock 20, field 3 goes to key 23.
         points.put(currentBlock + i, entryFields[i].getText());
      }
   }

   /**
    * Every point handler stores before it loads; reversed, the fields would be replaced before the
    * edits were kept. With Set Up showing, Catalyst writes keys 10-19, then shows keys 20-29 and
    * sets currentBlock to 20.
    */
   void setUpButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(10, "Set Up");
   }

   void catalystButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(20, "Catalyst");
   }

   void firstTurnButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(30, "First Turning Point");
   }

   void postTurnButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(40, "Post Turn");
   }

   void midPointButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(50, "Mid-Point");
   }

   void postMidButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(60, "Post Mid-Point");
   }

   void secondTurnButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(70, "Second Turning Point");
   }

   void preClimaxButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(80, "Pre-Climax");
   }

   void climaxButtonActionPerformed(final ActionEvent evt)
   {
      storeBlock();
      loadBlock(90, "Climax");
   }

   //puts the edits into pointsMap and writes it to points.dat, as saveNotesEntry writes notes.dat
   void saveButtonActionPerformed(final ActionEvent evt)
   {
      // Picks up the edits of the block on show, which no point button has stored yet.
      storeBlock();
      // putAll replaces matching keys and leaves other keys of pointsMap untouched; the frame's
      // map changes in memory before the write, so it stays updated even if the write fails.
      mainFrame.pointsMap.putAll(points);
      try
      {
         // The whole map is serialised to points.dat in the current working directory, replacing
         // any earlier file; the dialog stays open, so Save may be pressed again.
         final ObjectOutputStream out = new ObjectOutputStream(
             new FileOutputStream("points.dat"));
         out.writeObject(mainFrame.pointsMap);
         out.close();
      }
      catch (IOException e)
      {
         // A failed write is reported only on standard output; the user sees no message.
         System.out.println("Error writing the points.dat file.");
      }
   }

   void closeButtonActionPerformed(final ActionEvent evt)
   {
      // Drops the working copy, so edits since the last Save never reach pointsMap; the window's
      // close box does the same through DISPOSE_ON_CLOSE.
      dispose();
   }
}//end PlotPointsDialog class
