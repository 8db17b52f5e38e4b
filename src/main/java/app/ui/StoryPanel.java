/*
 * Shows a single rich-text editor for the character's story notes held in
 * mainFrame.characterData.noteText, with a help button above it. The constructor loads the stored
 * text through restoreText before it adds the document listener. saveText writes the editor back
 * as RTF and marks the data modified, except while restoreText has updating set. Stored text is
 * read as RTF or as plain text depending on whether it contains "rtf1". The static handlers mirror
 * caret formatting into the frame's toolbar and report focus changes to it.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class StoryPanel extends JPanel implements FormattingTarget {
  MainFrame mainFrame = null ;
  private boolean updating = false ;

  public StoryPanel(MainFrame mainFrame) {
    initializeComponents() ;
    this.mainFrame = mainFrame ;
    // Runs after mainFrame is assigned, since it reads characterData. It also runs before the
    // document listener exists, so the initial load reaches no listener.
    restoreText() ;

    //Add the document listener:
    storyEditor.getDocument().addDocumentListener(new StoryDocumentListener(this)) ;
  }

  public final void saveText() {
    if (updating == false) {
      // Always stores RTF. Notes loaded as plain text are therefore stored as RTF after the first
      // save, and from then on they take the RTF branch of restoreText.
      mainFrame.characterData.noteText = storyEditor.getRtfText() ;

      //To signal that changes have been made to this document....
      mainFrame.characterData.modified = true ;
    }
  }

  public final void restoreText() {
    updating = true ;
    // A case-insensitive search for "rtf1" chooses the format. "Hello" has no match and is loaded
    // as plain text, while text starting with {\rtf1 goes to setRtfText. Plain text that happens
    // to contain RTF1 also takes the RTF branch.
    if (mainFrame.characterData.noteText.toLowerCase().indexOf("rtf1") < 0) {
      // Clearing first makes appendText add the notes to an empty editor rather than after earlier
      // content.
      storyEditor.setText("") ;
      storyEditor.appendText(mainFrame.characterData.noteText) ;
    } else {
      storyEditor.setRtfText(mainFrame.characterData.noteText) ;
    }
    updating = false ;
  }

  @Override
  public final void toggleItalic()       { storyEditor.setItalic(mainFrame.isItalicSelected());
   }
  @Override
  public final void toggleBold()         { storyEditor.setBold(mainFrame.isBoldSelected());
   }
  @Override
  public final void toggleUnderline()    { storyEditor.setUnderline(mainFrame.isUnderlineSelected()); }
  @Override
  public final void alignLeft()         { storyEditor.alignLeft(); }
  @Override
  public final void alignCenter()       { storyEditor.alignCenter(); }
  @Override
  public final void alignRight()        { storyEditor.alignRight(); }
  @Override
  public final void setFontFamily(String s) { storyEditor.setFontFamily(s); }
  @Override
  public final void setFontSize(int size)   { storyEditor.setFontSize(size); }
  @Override
  public final void setFontColor(Color color)   { storyEditor.setTextColor(color); }
  @Override
  public final void findReplace()         { storyEditor.showDialog(mainFrame.documentName, mainFrame.documentPath); }
  @Override
  public final void spellCheck()   { storyEditor.checkSpelling(); }

  private void initializeComponents() {
      scrollPane = new JScrollPane();
      storyEditor = new RichTextPane();
      helpButton = new JButton();

      // A 5-pixel inset on every side keeps the text away from the editor's border.
      storyEditor.setMargin(new java.awt.Insets(5, 5, 5, 5));
      storyEditor.addCaretListener(new StoryCaretListener(this));
      storyEditor.addFocusListener(new StoryFocusListener(this));
      scrollPane.setViewportView(storyEditor);

      helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
      helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
      helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
      helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
      helpButton.addActionListener(new StoryPanelHelpListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The help button is right-aligned above the scroll pane, which spans the full width from a
      // preferred 504.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addGroup(layout.createSequentialGroup()
                      .addContainerGap()
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent(scrollPane, GroupLayout.Alignment.TRAILING,
                  javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                      .addComponent(helpButton, GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                          .addContainerGap())
      );
      // The scroll pane's maximum is Short.MAX_VALUE, so it takes all extra height below the fixed
      // 11-pixel top gap and the help button.
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addGroup(layout.createSequentialGroup()
                      .addGap(11, 11, 11)
                      .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                      .addContainerGap())
      );
  }

  private JScrollPane scrollPane;
  RichTextPane storyEditor;
  private JButton helpButton;
   /**
    * Returns the editor content as RTF, the same form that saveText stores.
    */
   public final String getText(){
       return storyEditor.getRtfText() ;
   }

    /**
     * Unlike restoreText, this does not raise updating while the text is replaced.
     */
    public final void setText(String text){
        storyEditor.setRtfText(text);
    }

  //Update the formatting controls to match the text at the caret.
  static void editorCaretMoved(StoryPanel panel, CaretEvent event) {
    // Same mapping as in AppearancePanel: bold, underline and italic are written only when they
    // differ from the frame, everything else is written on every move, and ALIGN_JUSTIFIED clears
    // all three alignment buttons.
    AttributeSet attributes = panel.storyEditor.getCharacterAttributes() ;
    if (StyleConstants.isBold(attributes) != panel.mainFrame.isBoldSelected()) {
      panel.mainFrame.setBoldSelected(StyleConstants.isBold(attributes)) ;
    }
    if (StyleConstants.isUnderline(attributes) != panel.mainFrame.isUnderlineSelected()) {
      panel.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes)) ;
    }
    if (StyleConstants.isItalic(attributes) != panel.mainFrame.isItalicSelected()) {
      panel.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes)) ;
    }
    panel.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT) ;
    panel.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER) ;
    panel.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT) ;
    panel.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes)) ;
    Integer fontSize = StyleConstants.getFontSize(attributes) ;
    panel.mainFrame.setFontSizeSelection(fontSize.toString()) ;
    panel.mainFrame.setFontColor(StyleConstants.getForeground(attributes)) ;
  }

  static void editorFocusGained(StoryPanel panel, FocusEvent event) {
    // Registers this panel with the frame as the formatting target under "QuickStory", then
    // enables the controls.
    panel.mainFrame.selectFormattingTarget("QuickStory") ;
    panel.mainFrame.setFormattingEnabled(true) ;
  }

  static void editorFocusLost(StoryPanel panel, FocusEvent event) {
    panel.mainFrame.setFormattingEnabled(false) ;
  }

  static void helpClicked(StoryPanel panel, ActionEvent event) {
    panel.mainFrame.showHelp("StoryElement") ;
  }
}
