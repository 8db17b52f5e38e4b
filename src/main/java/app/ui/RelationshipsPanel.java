/*
 * Shows a character's relationship notes in a rich-text editor, alongside a collapsible, read-only
 * suggestion and a spinner of prompt questions. Notes flow both ways: loadNotes copies the stored
 * RTF from frame.characterData into the editor, and saveNotes writes the editor's RTF back and
 * marks the data modified. The shared updating flag makes saveNotes ignore calls while loadNotes
 * is running, so loading does not count as a user edit. The FormattingTarget methods pass the main
 * frame's formatting commands to the editor. The caret and focus handlers keep the frame's
 * formatting controls in step with the text at the caret.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.ChangeEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.swingx.JXCollapsiblePane;

public final class RelationshipsPanel extends JPanel implements FormattingTarget {
   
   // Fields
   MainFrame frame = null;
   /**
    * True only while loadNotes is filling the editor; while it is set, saveNotes writes nothing
    * and leaves modified unchanged.
    */
   private boolean updating = false;
      
   /**
    * The order matters: initComponents creates the spinner and the editor that the later steps
    * use, and frame must be assigned before loadNotes reads frame.characterData.
    */
   public RelationshipsPanel(MainFrame frame) {
      
      // The first and last entries are markers, not questions; questionSpinnerStateChanged never
      // leaves the spinner resting on either of them.
      Object[] questions = {
         "beginning",
         "How does this character contrast the other characters?",
         "What other characters does this character interact with? How do they conflict?",
         "How does this character feel about each at the beginning?",
         "How does that change during the story?",
         "Did this character know any other characters before the story?",
         "What's the history between them? What's the back-story?",
         "What effect does this have on the relationship?",
         "Are there any misunderstandings between this character and any other character?",
         "How does this affect the relationship?",
         "How is this character different around each character?",
         "end"
      };
      
      initComponents();
      
      this.frame = frame;
      
      SpinnerListModel model = new SpinnerListModel(questions);
      questionSpinner.setModel(model);
      // This starts on the first real question instead of the "beginning" marker; the string must
      // match a list entry exactly, because SpinnerListModel rejects values that are not in its
      // list.
      questionSpinner.setValue("How does this character contrast the other characters?");
      ((JSpinner.DefaultEditor)questionSpinner.getEditor()).getTextField().setFont(new Font("SansSerif", Font.BOLD, 12));
      ((JSpinner.DefaultEditor)questionSpinner.getEditor()).getTextField().setForeground(new Color(106, 90, 205));
      
      // The document listener is attached only after the first load, so filling the editor here
      // cannot reach it at all.
      loadNotes();
      notesEditor.getDocument().addDocumentListener(new RelationshipsDocumentListener(this));
   }
   
   /**
    * Reads the whole document as RTF each time it is called, replacing the stored notes rather
    * than merging into them.
    */
   public final void saveNotes() {
      if (updating == false) {
         frame.characterData.relationshipsNotes = notesEditor.getRtfText();
         frame.characterData.modified = true;
      }
   }
   
   public final void loadNotes() {
      // Set before setRtfText, because replacing the editor's content fires document events, and
      // saveNotes must treat these as loading rather than editing.
      updating = true;
      // The suggestion is only shown; this panel never stores it back.
      suggestionArea.setText(frame.characterData.getSuggestion("H","J"));
      notesEditor.setRtfText(frame.characterData.relationshipsNotes);
      // Cleared once loading is done, so that later typing in the editor is saved again.
      updating = false;
   }
   
   /**
    * The three style toggles apply the frame's current button state instead of flipping the
    * editor's own state, so the editor always ends up matching the toolbar.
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
   
   /**
    * The alignment, font and colour methods pass their request unchanged to the editor, which
    * applies it at the current selection or caret.
    */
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
   
   @Override
   public final void findReplace() {
      // The find/replace dialog receives the frame's current document name and path.
      notesEditor.showDialog(frame.documentName, frame.documentPath);
   }
   
   @Override
   public final void spellCheck() {
      notesEditor.checkSpelling();
   }
   
   /**
    * When the editor is empty, the suggestion is added on its own; otherwise it follows two CRLF
    * pairs, which leave a blank line. For example, notes "abc" become "abc\r\n\r\n" followed by
    * the suggestion.
    */
   public final void appendSuggestion() {
      if (notesEditor.getDocument().getLength() == 0) {
         notesEditor.appendText(suggestionArea.getText());
      } else {
         notesEditor.appendText("\r\n\r\n" + suggestionArea.getText());
      }
   }
   
   /**
    * Switches the frame to the tab keyed "Rel2".
    */
   void continueButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Rel2");
   }
   
   /**
    * Switches the frame to the tab keyed "Dia2".
    */
   void goBackButtonActionPerformed(ActionEvent evt) {
      frame.showTab("Dia2");
   }
   
   void showSuggestionButtonActionPerformed(ActionEvent evt) {
      // The old state is read before the flip, so each branch labels the new state: a pane that
      // was collapsed is now open, and the button offers "Hide".
      boolean collapsed = suggestionPane.isCollapsed();
      suggestionPane.setCollapsed(!collapsed);
      if (collapsed) {
         showSuggestionButton.setText("Hide Suggestion ");
         showSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
      } else {
         showSuggestionButton.setText("Show Suggestion");
         showSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
      }
   }
   
   // The question list wraps around at its "beginning" and "end" markers
   void questionSpinnerStateChanged(ChangeEvent evt) {
      // Stepping forward from the last question lands on "end", which is replaced by the first
      // question. Each setValue fires this handler again, but the new value is neither marker, so
      // the handler stops there.
      if (questionSpinner.getValue().toString().equals("end")) {
         questionSpinner.setValue("How does this character contrast the other characters?");
      }
      // Stepping back from the first question lands on "beginning", which is replaced by the last
      // question, so the list wraps in both directions.
      if (questionSpinner.getValue().toString().equals("beginning")) {
         questionSpinner.setValue("How is this character different around each character?");
      }
   }
   
   // Mirrors the style at the caret into the main frame's formatting controls
   void notesEditorCaretUpdate(CaretEvent evt) {
      AttributeSet attributes = notesEditor.getCharacterAttributes();
      // Bold, underline and italic are pushed to the frame only when they differ from its current
      // state; alignment, font and colour are set on every caret move.
      if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
         frame.setBoldSelected(StyleConstants.isBold(attributes));
      }
      if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
         frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
      }
      if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
         frame.setItalicSelected(StyleConstants.isItalic(attributes));
      }
      // Exactly one of the three alignment buttons is selected when the alignment is left, center
      // or right; for any other value, such as justified, none of them is selected.
      frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
      frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
      frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
      frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
      // The frame takes the size as text, so a 12-point run appears as "12".
      frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
      frame.setFontColor(StyleConstants.getForeground(attributes));
   }
   
   void notesEditorFocusGained(FocusEvent evt) {
      // Focus makes this panel the frame's formatting target under the key "Rel1", so toolbar
      // commands reach this editor.
      frame.selectFormattingTarget("Rel1");
      frame.setFormattingEnabled(true);
   }
   
   void notesEditorFocusLost(FocusEvent evt) {
      // Losing focus disables the frame's formatting controls; they are enabled again only when an
      // editor regains focus.
      frame.setFormattingEnabled(false);
   }
   
   /**
    * Uses the same rule as appendSuggestion: the suggestion is added plainly to an empty editor,
    * and after a blank line otherwise.
    */
   void useSuggestionButtonActionPerformed(ActionEvent evt) {
      if (notesEditor.getDocument().getLength() == 0) {
         notesEditor.appendText(suggestionArea.getText());
      } else {
         notesEditor.appendText("\r\n\r\n" + suggestionArea.getText());
      }
   }
   
   void helpButtonActionPerformed(ActionEvent evt) {
      // Opens help at the "Relationships" topic.
      frame.showHelp("Relationships");
   }
   
   @SuppressWarnings("all")

   private void initComponents() {
      titleLabel = new JLabel();
      continueButton = new JButton();
      goBackButton = new JButton();
      showSuggestionButton = new JButton();
      suggestionPane = new JXCollapsiblePane();
      suggestionScroll = new JScrollPane();
      suggestionArea = new JTextArea();
      questionsLabel = new JLabel();
      questionSpinner = new JSpinner();
      editorScroll = new JScrollPane();
      notesEditor = new RichTextPane();
      useSuggestionButton = new JButton();
      interactLabel = new JLabel();
      helpButton = new JButton();

      //---- titleLabel ----
      titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
      titleLabel.setForeground(new Color(0, 0, 102));
      titleLabel.setText("Relationships");

      //---- continueButton ----
      continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
      continueButton.setText("Continue");
      continueButton.setBorderPainted(false);
      continueButton.setContentAreaFilled(false);
      continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
      continueButton.addActionListener(new RelationshipsContinueListener(this));

      //---- goBackButton ----
      goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
      goBackButton.setText("Go Back");
      goBackButton.setBorderPainted(false);
      goBackButton.setContentAreaFilled(false);
      goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      goBackButton.addActionListener(new RelationshipsGoBackListener(this));

      //---- showSuggestionButton ----
      showSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
      showSuggestionButton.setText("Show Suggestion");
      showSuggestionButton.addActionListener(new RelationshipsShowSuggestionListener(this));

      //======== suggestionPane ========
      {
         suggestionPane.setAnimated(false);
         // The pane starts collapsed, which matches the button's first "Show Suggestion" text and
         // open-arrow icon; showSuggestionButtonActionPerformed relies on this pairing when it
         // toggles.
         suggestionPane.setCollapsed(true);

         //======== suggestionScroll ========
         {
            suggestionScroll.setMinimumSize(new Dimension(172, 102));

            //---- suggestionArea ----
            suggestionArea.setColumns(20);
            // The suggestion can only be read: it cannot be edited or take focus, and text reaches
            // the notes only through the Use Suggestion button.
            suggestionArea.setEditable(false);
            suggestionArea.setLineWrap(true);
            suggestionArea.setRows(5);
            suggestionArea.setWrapStyleWord(true);
            suggestionArea.setFocusable(false);
            suggestionArea.setMargin(new Insets(5, 5, 5, 5));
            suggestionArea.setRequestFocusEnabled(false);
            suggestionScroll.setViewportView(suggestionArea);
         }

         // The scroll pane fills the collapsible pane's width, keeping a container gap on its
         // right, and stays at its preferred height.
         GroupLayout suggestionPaneContentPaneLayout = new GroupLayout(suggestionPane.getContentPane());
         suggestionPane.getContentPane().setLayout(suggestionPaneContentPaneLayout);
         suggestionPaneContentPaneLayout.setHorizontalGroup(
            suggestionPaneContentPaneLayout.createParallelGroup()
               .addGroup(suggestionPaneContentPaneLayout.createSequentialGroup()
                  .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                  .addContainerGap())
         );
         suggestionPaneContentPaneLayout.setVerticalGroup(
            suggestionPaneContentPaneLayout.createParallelGroup()
                  .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
         );
      }

      //---- questionsLabel ----
      questionsLabel.setLabelFor(questionSpinner);
      questionsLabel.setText("Questions:");

      //---- questionSpinner ----
      questionSpinner.setAutoscrolls(true);
      // The spinner cannot take focus, so the notes editor keeps focus while questions are
      // browsed.
      questionSpinner.setFocusable(false);
      questionSpinner.setRequestFocusEnabled(false);
      questionSpinner.addChangeListener(new RelationshipsQuestionListener(this));

      //---- notesEditor ----
      notesEditor.addCaretListener(new RelationshipsCaretListener(this));
      notesEditor.addFocusListener(new RelationshipsFocusAdapter(this));
      editorScroll.setViewportView(notesEditor);

      //---- useSuggestionButton ----
      useSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
      useSuggestionButton.setText("Use Suggestion");
      useSuggestionButton.addActionListener(new RelationshipsUseSuggestionListener(this));

      //---- interactLabel ----
      interactLabel.setText("How does this character interact with other characters?");

      //---- helpButton ----
      helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      helpButton.setMaximumSize(new Dimension(23, 23));
      helpButton.setMinimumSize(new Dimension(23, 23));
      helpButton.setPreferredSize(new Dimension(23, 23));
      helpButton.addActionListener(new RelationshipsHelpListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // Horizontally, all rows share one column between container gaps. The editor and spinner
      // prefer a width of 565 and can stretch, and the help and Continue buttons are pushed to the
      // right edge by stretchable gaps.
      layout.setHorizontalGroup(
         layout.createParallelGroup()
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                  .addComponent(suggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                     .addComponent(titleLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 451, Short.MAX_VALUE)
                     .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(goBackButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                     .addComponent(continueButton))
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(useSuggestionButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(showSuggestionButton))
                  .addComponent(questionsLabel, GroupLayout.Alignment.LEADING)
                  .addComponent(questionSpinner, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                  .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                     .addGap(10, 10, 10)
                     .addComponent(interactLabel)))
               .addContainerGap())
      );
      // Vertically, the rows run from top to bottom as title and help, the suggestion buttons, the
      // suggestion pane, the questions, the editor, and then navigation. The editor prefers a
      // height of 277 and is the part that absorbs extra height.
      layout.setVerticalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup()
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(titleLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(interactLabel))
                  .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
               .addGap(8, 8, 8)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(showSuggestionButton)
                  .addComponent(useSuggestionButton))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(suggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(questionsLabel)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(questionSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addGap(17, 17, 17)
               .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(continueButton)
                  .addComponent(goBackButton))
               .addContainerGap())
      );
   }

   /**
    * These fields stay null until initComponents assigns them.
    */
   private JLabel titleLabel;
   private JButton continueButton;
   private JButton goBackButton;
   private JButton helpButton;
   private JLabel interactLabel;
   private JLabel questionsLabel;
   JTextArea suggestionArea;
   private JScrollPane suggestionScroll;
   private JScrollPane editorScroll;
   JSpinner questionSpinner;
   RichTextPane notesEditor;
   JXCollapsiblePane suggestionPane;
   JButton showSuggestionButton;
   private JButton useSuggestionButton;
}
