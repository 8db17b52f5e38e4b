/*
 * Backs the relationships further-development page, which has a rich-text notes editor bound to
 * frame.characterData.relationshipsFurtherNotes and a plain text area for the notes entry the
 * frame keeps under the key "rel". saveNotes copies the editor's RTF into the character data and
 * sets its modified flag. loadNotes pushes stored RTF into the editor with the updating guard
 * raised, so saveNotes does nothing during the load. Toolbar actions arrive through the
 * FormattingTarget methods and are applied to notesEditor, while caret moves refresh the frame's
 * formatting controls. The text area is written back only by Save, and Cancel reloads it from the
 * frame.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class FurtherDevelopmentPanel extends JPanel implements FormattingTarget {
   
   // Fields
   MainFrame frame = null;
   /**
    * True only while loadNotes replaces the editor content; saveNotes checks it so a load neither
    * writes back into the character data nor sets modified.
    */
   private boolean updating = false;
   
   /**
    * Order matters: initComponents must run first because the later calls use the components it
    * creates, and frame must be assigned before loadNotes reads frame.characterData.
    */
   public FurtherDevelopmentPanel(MainFrame frame) {
      initComponents();
      this.frame = frame;
      loadNotes();
      furtherDevArea.setText(frame.getNotesQuestions("rel"));
      // Collapses the selection to offset 0 so the caret sits at the start of the loaded text.
      furtherDevArea.select(0, 0);
      
      // Both document listeners are attached only after the initial content is in place, so
      // neither receives the insertions made by loadNotes or by the setText above.
      notesEditor.getDocument().addDocumentListener(new FurtherDevelopmentDocumentListener(this));
      furtherDevArea.getDocument().addDocumentListener(new FurtherDevelopmentAreaDocumentListener(this));
   }
   
   /**
    * Copies the whole editor content as RTF, so each call replaces relationshipsFurtherNotes
    * entirely.
    */
   public final void saveNotes() {
      if (updating == false) {
         frame.characterData.relationshipsFurtherNotes = notesEditor.getRtfText();
         frame.characterData.modified = true;
      }
   }
   
   /**
    * Raises updating around setRtfText so any document events the load fires reach saveNotes while
    * it is a no-op.
    */
   public final void loadNotes() {
      updating = true;
      notesEditor.setRtfText(frame.characterData.relationshipsFurtherNotes);
      updating = false;
   }
   
   /**
    * Applies the frame's current italic state instead of flipping the editor's own, so the frame's
    * control decides the result; bold and underline below work the same way.
    */
   @Override
   public final void toggleItalic() {
      notesEditor.setItalic(frame.isItalicSelected());
   }
   
   @Override
   public final void toggleBold() {
      notesEditor.setBold(frame.isBoldSelected());
   }
   
   @Override
   public final void toggleUnderline() {
      notesEditor.setUnderline(frame.isUnderlineSelected());
   }
   
   @Override
   public final void alignLeft() {
      notesEditor.alignLeft();
   }
   
   @Override
   public final void alignCenter() {
      notesEditor.alignCenter();
   }
   
   @Override
   public final void alignRight() {
      notesEditor.alignRight();
   }
   
   @Override
   public final void setFontFamily(String fontFamily) {
      notesEditor.setFontFamily(fontFamily);
   }
   
   @Override
   public final void setFontSize(int fontSize) {
      notesEditor.setFontSize(fontSize);
   }
   
   @Override
   public final void setFontColor(Color color) {
      notesEditor.setTextColor(color);
   }
   
   /**
    * Opens the editor's find/replace dialog, passing the frame's document name and path.
    */
   @Override
   public final void findReplace() {
      notesEditor.showDialog(frame.documentName, frame.documentPath);
   }
   
   @Override
   public final void spellCheck() {
      notesEditor.checkSpelling();
   }
   
   /**
    * Moves to the tab keyed "Story1"; Go Back below moves to "Rel2".
    */
   void continueButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Story1");
   }
   
   void goBackButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Rel2");
   }
   
   // Mirrors the style at the caret into the main frame's formatting controls
   void notesEditorCaretUpdate(CaretEvent evt) {
      // Reads the character attributes at the caret. Bold, underline and italic are pushed to the
      // frame only when they differ from its current state, while alignment, font family, size and
      // color are always pushed. For example, moving into bold 12-point text while the bold
      // control is off calls setBoldSelected(true) and setFontSizeSelection("12").
      AttributeSet attributes = notesEditor.getCharacterAttributes();
      if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
         frame.setBoldSelected(StyleConstants.isBold(attributes));
      }
      if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
         frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
      }
      if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
         frame.setItalicSelected(StyleConstants.isItalic(attributes));
      }
      // At most one of the three alignment controls ends up selected; for justified text all three
      // are set false.
      frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
      frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
      frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
      frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
      frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
      frame.setFontColor(StyleConstants.getForeground(attributes));
   }
   
   /**
    * Selects the formatting target keyed "Rel3" and enables the frame's formatting controls; focus
    * lost disables them again.
    */
   void notesEditorFocusGained(FocusEvent evt) {
      frame.selectFormattingTarget("Rel3");
      frame.setFormattingEnabled(true);
   }
   
   void notesEditorFocusLost(FocusEvent evt) {
      frame.setFormattingEnabled(false);
   }
   
   /**
    * Stores the area's current text in the frame under "rel" and resets the area's background to
    * light grey (245, 245, 245).
    */
   void saveButtonActionPerformed(ActionEvent evt) {
      frame.saveNotesEntry("rel", furtherDevArea.getText());
      furtherDevArea.setBackground(new Color(245, 245, 245));
   }
   
   /**
    * Discards edits by reloading the stored "rel" text; the area's document listener is already
    * attached, so this setText fires document events.
    */
   void cancelButtonActionPerformed(ActionEvent evt) {
      furtherDevArea.setText(frame.getNotesQuestions("rel"));
      furtherDevArea.setBackground(new Color(245, 245, 245));
   }
   
   void helpButtonActionPerformed(ActionEvent evt) {
      frame.showHelp("RelationshipsFurtherDev");
   }
   
   /**
    * Creates every component, sets its text, icon and cursor, and attaches one forwarding listener
    * per control; it runs before frame is assigned, so nothing here may use frame.
    */
   @SuppressWarnings("all")

   private void initComponents() {
      titleLabel = new JLabel();
      continueButton = new JButton();
      goBackButton = new JButton();
      editorScroll = new JScrollPane();
      notesEditor = new RichTextPane();
      areaScroll = new JScrollPane();
      furtherDevArea = new JTextArea();
      saveButton = new JButton();
      notesLabel = new JLabel();
      instructionLabel = new JLabel();
      cancelButton = new JButton();
      helpButton = new JButton();

      //---- titleLabel ----
      titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
      titleLabel.setForeground(new Color(0, 0, 102));
      titleLabel.setText("Relationships - Further Development");

      //---- continueButton ----
      continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
      continueButton.setText("Continue");
      continueButton.setBorderPainted(false);
      continueButton.setContentAreaFilled(false);
      continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
      continueButton.addActionListener(new FurtherDevelopmentContinueListener(this));

      //---- goBackButton ----
      goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
      goBackButton.setText("Go Back");
      goBackButton.setBorderPainted(false);
      goBackButton.setContentAreaFilled(false);
      goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      goBackButton.addActionListener(new FurtherDevelopmentGoBackListener(this));

      //---- notesEditor ----
      notesEditor.addCaretListener(new FurtherDevelopmentCaretListener(this));
      notesEditor.addFocusListener(new FurtherDevelopmentFocusListener(this));
      editorScroll.setViewportView(notesEditor);

      //---- furtherDevArea ----
      furtherDevArea.setColumns(20);
      furtherDevArea.setLineWrap(true);
      furtherDevArea.setRows(5);
      furtherDevArea.setWrapStyleWord(true);
      areaScroll.setViewportView(furtherDevArea);

      //---- saveButton ----
      saveButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/save_sm.gif")));
      saveButton.setText("Save Notes");
      saveButton.addActionListener(new FurtherDevelopmentSaveListener(this));

      //---- notesLabel ----
      notesLabel.setText("My Character-Development Notes:");

      //---- instructionLabel ----
      instructionLabel.setText("<html>Add any further development that relates to the character's relationships below.  Keep notes for future use in the box above.");

      //---- cancelButton ----
      cancelButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/cancel.gif")));
      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new FurtherDevelopmentCancelListener(this));

      //---- helpButton ----
      helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      // Equal minimum, preferred and maximum sizes pin the help button at 23 by 23 pixels.
      helpButton.setMaximumSize(new Dimension(23, 23));
      helpButton.setMinimumSize(new Dimension(23, 23));
      helpButton.setPreferredSize(new Dimension(23, 23));
      helpButton.addActionListener(new FurtherDevelopmentHelpListener(this));

      // Horizontally every row shares one column between container gaps, and the gaps with a
      // Short.MAX_VALUE maximum absorb extra width, pushing the help button, Continue, and the
      // Cancel/Save pair to the right edge.
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup()
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addComponent(editorScroll, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                  .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                     .addComponent(titleLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 286, Short.MAX_VALUE)
                     .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(goBackButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 351, Short.MAX_VALUE)
                     .addComponent(continueButton))
                  .addComponent(areaScroll, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                  .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                     .addComponent(notesLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 190, Short.MAX_VALUE)
                     .addComponent(cancelButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(saveButton))
                  .addComponent(instructionLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE))
               .addContainerGap())
      );
      // Vertically only editorScroll has an unbounded maximum, so it takes all extra height;
      // areaScroll stays at its preferred size of five rows, and a fixed 22-pixel gap separates it
      // from the instruction label.
      layout.setVerticalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(titleLabel)
                  .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(notesLabel)
                  .addComponent(saveButton)
                  .addComponent(cancelButton))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(areaScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addGap(22, 22, 22)
               .addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(continueButton)
                  .addComponent(goBackButton))
               .addContainerGap())
      );
   }

   private JLabel titleLabel;
   private JButton continueButton;
   private JButton goBackButton;
   private JButton cancelButton;
   private JButton helpButton;
   private JLabel notesLabel;
   private JLabel instructionLabel;
   private JScrollPane editorScroll;
   private JScrollPane areaScroll;
   /**
    * Package-private, unlike most components, so other app.ui classes can reach the text area and
    * the rich editor directly.
    */
   JTextArea furtherDevArea;
   private JButton saveButton;
   RichTextPane notesEditor;
}
