/*
 * Builds a character-sheet page where the user writes a rich-text description of a character's
 * appearance, guided by a spinner of prompt questions, and keeps that text in step with
 * mainFrame.characterData.appearance. saveText copies the editor's RTF into the shared character
 * data and marks it modified. restoreText loads the text back and raises the updating flag, so the
 * load is not taken for an edit. The FormattingTarget methods forward toolbar commands from the
 * frame to the editor. The static handlers each receive the panel explicitly and answer spinner,
 * caret, focus and button events by adjusting the spinner or calling into the frame.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.ChangeEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class AppearancePanel extends JPanel implements FormattingTarget {
  /**
   * Assigned only after initializeComponents has created the listeners. The handlers below all
   * dereference it, so they depend on no event reaching them before the constructor finishes.
   */
  MainFrame mainFrame = null ;
  /**
   * True only while restoreText is loading text into the editor; saveText checks it and writes
   * nothing during that window.
   */
  private boolean updating = false ;

  public AppearancePanel(MainFrame mainFrame) {
    initializeComponents() ;

    //Store the MainFrame reference, then set up the questions and the default question.
    this.mainFrame = mainFrame ;
    // The "beginning" and "end" sentinels surround the ten real prompts. questionChanged replaces
    // either sentinel with the prompt at the opposite end, so scrolling past either end wraps
    // around.
    Object [] questions = { "beginning",
      "What's this character's eye color?",
      "Does he or she wear glasses or contacts?",
      "Does this character have an unusual weight or height?",
      "How does he or she dress?",
      "What's his or her hairstyle (if any)?",
      "Any distinguishing marks, tattoos or scars?",
      "Does this character have any illnesses or injuries?",
      "What's his or her most predominant feature?",
      "Does this character look like anyone famous?",
      "How old does he or she appear?",
      "end"
    } ;
    SpinnerListModel questionModel = new SpinnerListModel(questions) ;
    questionSpinner.setModel(questionModel) ;
    // Starts on the first real prompt rather than on "beginning". SpinnerListModel throws
    // IllegalArgumentException for a value that is not in its list, so this string must match the
    // array entry exactly.
    questionSpinner.setValue("What's this character's eye color?") ;
    ((JSpinner.DefaultEditor)questionSpinner.getEditor()).getTextField().setFont(
      new Font("SansSerif", Font.BOLD, 12)) ;
    ((JSpinner.DefaultEditor)questionSpinner.getEditor()).getTextField().setForeground(
      new Color(106, 90, 205));
    // The constructor does not load characterData itself, so restoreText must be called before the
    // editor shows saved text.
    appearanceEditor.getDocument().addDocumentListener(new AppearanceDocumentListener(this));
  }

  /**
   * Replaces characterData.appearance with the editor's whole content as RTF and sets modified.
   * While updating is true, as during restoreText, it does nothing.
   */
  public final void saveText() {
    if (updating == false) {
      mainFrame.characterData.appearance = appearanceEditor.getRtfText() ;
      mainFrame.characterData.modified = true ;
    }
  }

  public final void restoreText() {
    // Raised before the editor is touched and lowered only after setRtfText, so any saveText call
    // made while the loaded text goes in is ignored.
    updating = true ;

    //If the editor is still empty, use the default font.
    if (appearanceEditor.getDocument().getLength() == 0) {
      // The default font is only applied to an empty document, so existing text keeps its own
      // font.
      appearanceEditor.setFont(new java.awt.Font(mainFrame.defaultFontName, Font.PLAIN, mainFrame.defaultFontSize)) ;
    }

    appearanceEditor.setRtfText(mainFrame.characterData.appearance) ;
    updating = false ;
  }

  /**
   * The toggle methods apply the frame's current button state rather than flipping the editor's
   * own state, so the frame decides whether bold, italic or underline is on.
   */
  @Override
  public final void toggleItalic()       { appearanceEditor.setItalic(mainFrame.isItalicSelected());
   }
  @Override
  public final void toggleBold()         { appearanceEditor.setBold(mainFrame.isBoldSelected());
   }
  @Override
  public final void toggleUnderline()    { appearanceEditor.setUnderline(mainFrame.isUnderlineSelected()); }
  @Override
  public final void alignLeft()         { appearanceEditor.alignLeft(); }
  @Override
  public final void alignCenter()       { appearanceEditor.alignCenter(); }
  @Override
  public final void alignRight()        { appearanceEditor.alignRight(); }
  @Override
  public final void setFontFamily(String family) { appearanceEditor.setFontFamily(family); }
  @Override
  public final void setFontSize(int size)   { appearanceEditor.setFontSize(size); }
  @Override
  public final void setFontColor(Color color)   { appearanceEditor.setTextColor(color); }
  @Override
  public final void findReplace()         { appearanceEditor.showDialog(mainFrame.documentName, mainFrame.documentPath); }
  @Override
  public final void spellCheck()   { appearanceEditor.checkSpelling(); }

  //Wrap around when the spinner reaches either end of the question list.
  static void questionChanged(AppearancePanel panel, ChangeEvent event) {
    // A step forward from the last prompt gives "end", which is replaced by the eye-color prompt.
    // Setting the value raises another change, but the new value matches neither sentinel, so no
    // further wrap follows.
    if (panel.questionSpinner.getValue().toString().equals("end")) {
      panel.questionSpinner.setValue("What's this character's eye color?") ;
    }
    // The value is read again after the first check. A step back from the eye-color prompt gives
    // "beginning", which becomes the age prompt. Neither replacement is a sentinel, so at most one
    // branch takes effect.
    if (panel.questionSpinner.getValue().toString().equals("beginning")) {
      panel.questionSpinner.setValue("How old does he or she appear?") ;
    }
  }

  //Update the formatting controls to match the text at the caret.
  static void editorCaretMoved(AppearancePanel panel, CaretEvent event) {
    // Any attribute that is not set at the caret reads as its StyleConstants default, such as
    // false for bold or ALIGN_LEFT for alignment.
    AttributeSet attributes = panel.appearanceEditor.getCharacterAttributes() ;
    // The three style toggles are written only when they differ from the frame's state. Alignment,
    // family, size and colour below are written on every caret move.
    if (StyleConstants.isBold(attributes) != panel.mainFrame.isBoldSelected()) {
      panel.mainFrame.setBoldSelected(StyleConstants.isBold(attributes)) ;
    }
    if (StyleConstants.isUnderline(attributes) != panel.mainFrame.isUnderlineSelected()) {
      panel.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes)) ;
    }
    if (StyleConstants.isItalic(attributes) != panel.mainFrame.isItalicSelected()) {
      panel.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes)) ;
    }
    // Exactly one button ends up selected for left, center or right alignment; ALIGN_JUSTIFIED
    // clears all three.
    panel.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT) ;
    panel.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER) ;
    panel.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT) ;
    panel.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes)) ;
    // Boxed so the size can be passed as text; for example, 12 becomes "12".
    Integer fontSize = StyleConstants.getFontSize(attributes) ;
    panel.mainFrame.setFontSizeSelection(fontSize.toString()) ;
    panel.mainFrame.setFontColor(StyleConstants.getForeground(attributes)) ;
  }

  static void editorFocusGained(AppearancePanel panel, FocusEvent event) {
    // Names this panel to the frame under "Basics2" and enables the formatting controls, which
    // editorFocusLost disables again.
    panel.mainFrame.selectFormattingTarget("Basics2") ;
    panel.mainFrame.setFormattingEnabled(true) ;
  }

  static void editorFocusLost(AppearancePanel panel, FocusEvent event) {
    panel.mainFrame.setFormattingEnabled(false) ;
  }

  static void continueClicked(AppearancePanel panel, ActionEvent event) {
    // Only switches tabs; saveText is not called here.
    panel.mainFrame.showTab("Ennea1") ;
  }

  static void goBackClicked(AppearancePanel panel, ActionEvent event) {
    panel.mainFrame.showTab("Basics1") ;
  }

  static void helpClicked(AppearancePanel panel, ActionEvent event) {
    panel.mainFrame.showHelp("BasicInfomationAppearance") ;
  }

  /**
   * Creates every component, registers listeners that are given this panel, and lays the
   * components out with GroupLayout. It runs while mainFrame is still null.
   */
  private void initializeComponents() {
      titleLabel = new JLabel();
      questionSpinner = new JSpinner();
      scrollPane = new JScrollPane();
      appearanceEditor = new RichTextPane();
      continueButton = new JButton();
      goBackButton = new JButton();
      instructionLabel = new JLabel();
      questionsLabel = new JLabel();
      hintLabel = new JLabel();
      helpButton = new JButton();

      titleLabel.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
      titleLabel.setForeground(new java.awt.Color(0, 0, 102));
      titleLabel.setText("Basic Information - Appearance");

      questionSpinner.setAutoscrolls(true);
      questionSpinner.addChangeListener(new AppearanceSpinnerListener(this));

      appearanceEditor.addCaretListener(new AppearanceCaretListener(this));
      appearanceEditor.addFocusListener(new AppearanceFocusListener(this));
      scrollPane.setViewportView(appearanceEditor);

      continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
      continueButton.setText("Continue");
      continueButton.setBorderPainted(false);
      continueButton.setContentAreaFilled(false);
      continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
      // LEADING places the text before the icon, so the arrow sits after the word.
      continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
      continueButton.addActionListener(new AppearanceContinueListener(this));

      goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
      goBackButton.setText("Go Back");
      goBackButton.setBorderPainted(false);
      goBackButton.setContentAreaFilled(false);
      goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
      goBackButton.addActionListener(new AppearanceGoBackListener(this));

      instructionLabel.setText("<html>What is this character's physical appearance? Scroll through the questions to help you develop his or her appearance.");
      instructionLabel.setVerticalAlignment(SwingConstants.TOP);
      instructionLabel.setVerticalTextPosition(SwingConstants.TOP);

      questionsLabel.setLabelFor(questionSpinner);
      questionsLabel.setText("Questions:");

      hintLabel.setLabelFor(appearanceEditor);
      hintLabel.setText("Write about your character's physical appearance here.");

      helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
      // Fixing the minimum, preferred and maximum sizes at 23 by 23 stops the icon-only button
      // from resizing on either axis.
      helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
      helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
      helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
      helpButton.addActionListener(new AppearanceHelpListener(this));

      GroupLayout layout = new javax.swing.GroupLayout(this);
      this.setLayout(layout);
      // Horizontally, all rows share one column between container gaps. The stretchable gaps of
      // 323 and 355 push the help button and Continue to the right edge. The scroll pane, spinner
      // and instruction label widen with the panel from a preferred width of 565.
      layout.setHorizontalGroup(
          layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                  .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.LEADING,
              javax.swing.GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
              .addGroup(javax.swing.GroupLayout.Alignment.LEADING,layout.createSequentialGroup()
                      .addComponent(titleLabel)
                  .addPreferredGap(ComponentPlacement.RELATED, 323, Short.MAX_VALUE)
                  .addComponent(helpButton, javax.swing.GroupLayout.PREFERRED_SIZE,
                  javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
              .addComponent(questionsLabel, javax.swing.GroupLayout.Alignment.LEADING)
                  .addGroup(javax.swing.GroupLayout.Alignment.LEADING,layout.createSequentialGroup()
                      .addComponent(goBackButton)
                      .addPreferredGap(ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                      .addComponent(continueButton))
              .addComponent(questionSpinner, javax.swing.GroupLayout.Alignment.LEADING,
              javax.swing.GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
              .addComponent(instructionLabel, javax.swing.GroupLayout.Alignment.LEADING,
              javax.swing.GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
              .addComponent(hintLabel, javax.swing.GroupLayout.Alignment.LEADING))
              .addContainerGap())
      );

      // Vertically, the scroll pane is held at 159 because its minimum and maximum are
      // PREFERRED_SIZE. Extra height therefore goes into the stretchable gap above the buttons,
      // which keeps Go Back and Continue at the bottom on a shared baseline.
      layout.setVerticalGroup(
          layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(titleLabel)
              .addComponent(helpButton, javax.swing.GroupLayout.PREFERRED_SIZE,
              javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
          .addGap(16, 16, 16)
          .addComponent(instructionLabel, javax.swing.GroupLayout.PREFERRED_SIZE,
          javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(questionsLabel)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(questionSpinner, javax.swing.GroupLayout.PREFERRED_SIZE,
          javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addGap(23, 23, 23)
          .addComponent(hintLabel)
          .addPreferredGap(ComponentPlacement.RELATED)
          .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
              .addComponent(goBackButton)
              .addComponent(continueButton))
          .addContainerGap())
      );
  }

  private JButton continueButton;
  private JButton goBackButton;
  private JButton helpButton;
  private JLabel titleLabel;
  private JLabel instructionLabel;
  private JLabel questionsLabel;
  private JLabel hintLabel;
  private JScrollPane scrollPane;
  /**
   * Package-private, unlike the other components, so code elsewhere in app.ui can reach the
   * spinner and editor.
   */
  JSpinner questionSpinner;
  RichTextPane appearanceEditor;
}
