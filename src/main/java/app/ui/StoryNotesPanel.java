/*
 * Hosts one rich-text editor and a help button, and the editor's caret and focus listeners tie the
 * main frame's formatting toolbar to this editor while it has focus. Text moves only on request:
 * loadNotes copies mainFrame.storyNotes into the editor and saveNotes copies the editor's RTF
 * back. No document listener runs in between, so edits reach the frame only when saveNotes is
 * called.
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

/**
 * Story-mode "My Notes" tab: one editor for the main frame's storyNotes, which the frame reads
 * from storynotes.dat at start and writes back at exit, so the notes belong to no document.
 * loadNotes fills the editor, saveNotes hands its text back. It is a FormattingTarget
 * ("QuickStory4").
 */
public final class StoryNotesPanel extends JPanel implements FormattingTarget {
  /**
   * Null until the constructor assigns it after initializeComponents, and loadNotes, saveNotes and
   * every handler dereference it.
   */
  MainFrame mainFrame = null ;

  public StoryNotesPanel(MainFrame mainFrame) {
    // Components are built before mainFrame is set, so nothing in initializeComponents may use the
    // frame.
    initializeComponents() ;
    this.mainFrame = mainFrame ;
  }

  /**
   * Requires storyNotes to be non-null. The "rtf1" test ignores case and matches anywhere in the
   * text, so plain notes that merely contain "RTF1" are still parsed as RTF.
   */
  public final void loadNotes() {
    // Text without an "rtf1" marker is shown as plain text, as StoryPanel.restoreText does.
    if (mainFrame.storyNotes.toLowerCase().indexOf("rtf1") < 0) {
      // Clearing first makes appendText replace whatever was loaded before rather than add to it.
      notesEditor.setText("") ;
      notesEditor.appendText(mainFrame.storyNotes) ;
    } else {
      notesEditor.setRtfText(mainFrame.storyNotes) ;
    }
  }

  public final void saveNotes() {
    // Stores the editor's RTF form whichever branch loadNotes took, so notes loaded as plain text
    // come back as RTF.
    mainFrame.storyNotes = notesEditor.getRtfText() ;
  }

  /**
   * Uses the frame's toggle state rather than the editor's, so text and toolbar agree after a
   * click; bold and underline below work the same way.
   */
  @Override
  public final void toggleItalic()       { notesEditor.setItalic(mainFrame.isItalicSelected()); }
  @Override
  public final void toggleBold()         { notesEditor.setBold(mainFrame.isBoldSelected()); }
  @Override
  public final void toggleUnderline()    { notesEditor.setUnderline(mainFrame.isUnderlineSelected()); }
  @Override
  public final void alignLeft()         { notesEditor.alignLeft(); }
  @Override
  public final void alignCenter()       { notesEditor.alignCenter(); }
  @Override
  public final void alignRight()        { notesEditor.alignRight(); }
  @Override
  public final void setFontFamily(String s) { notesEditor.setFontFamily(s); }
  @Override
  public final void setFontSize(int size)   { notesEditor.setFontSize(size); }
  @Override
  public final void setFontColor(Color color)   { notesEditor.setTextColor(color); }
  @Override
  public final void findReplace()         { notesEditor.showDialog(mainFrame.documentName, mainFrame.documentPath); }
  @Override
  public final void spellCheck()   { notesEditor.checkSpelling(); }

  private void initializeComponents() {
      scrollPane = new JScrollPane();
      notesEditor = new RichTextPane();
      helpButton = new JButton();

      // A 5-pixel inner margin on every side keeps the text off the scroll pane's border.
      notesEditor.setMargin(new java.awt.Insets(5, 5, 5, 5));
      notesEditor.addCaretListener(new StoryNotesCaretListener(this));
      notesEditor.addFocusListener(new StoryNotesFocusAdapter(this));
      scrollPane.setViewportView(notesEditor);

      // The icon is loaded from the classpath, and a missing image gives a null URL, on which the
      // ImageIcon constructor throws.
      helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
      helpButton.setToolTipText("Open Help");
      helpButton.setBorderPainted(false);
      helpButton.setContentAreaFilled(false);
      helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
      // Equal minimum, maximum and preferred sizes fix the help button at 23x23.
      helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
      helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
      helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
      helpButton.addActionListener(new StoryNotesHelpListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // Horizontally the editor prefers 504 pixels and grows with the panel, and the help button
      // is right-aligned above it at its fixed size.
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
      // Vertically an 11-pixel top gap comes before the help button, and the scroll pane prefers
      // 250 pixels and takes all extra height.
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
  /**
   * Package-private, unlike the other components, so other classes in app.ui can reach the editor.
   */
  RichTextPane notesEditor;
  private JButton helpButton;

  //Update the formatting controls to match the text at the caret.
  void notesEditorCaretUpdate(CaretEvent event) {
    AttributeSet attributes = notesEditor.getCharacterAttributes() ;
    // Bold, underline and italic update only when they differ from the frame's state, while
    // alignment, family, size and color are pushed every time. A justified paragraph deselects all
    // three alignment buttons.
    if (StyleConstants.isBold(attributes) != mainFrame.isBoldSelected()) {
      mainFrame.setBoldSelected(StyleConstants.isBold(attributes)) ;
    }
    if (StyleConstants.isUnderline(attributes) != mainFrame.isUnderlineSelected()) {
      mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes)) ;
    }
    if (StyleConstants.isItalic(attributes) != mainFrame.isItalicSelected()) {
      mainFrame.setItalicSelected(StyleConstants.isItalic(attributes)) ;
    }
    mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT) ;
    mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER) ;
    mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT) ;
    mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes)) ;
    // The size is boxed so it can be turned into text, and 12 becomes "12"; an unset size reads as
    // 12.
    Integer fontSize = StyleConstants.getFontSize(attributes) ;
    mainFrame.setFontSizeSelection(fontSize.toString()) ;
    mainFrame.setFontColor(StyleConstants.getForeground(attributes)) ;
  }

  void notesEditorFocusGained(FocusEvent event) {
    // Names this panel "QuickStory4" as the frame's formatting target before enabling the
    // controls. Focus loss only disables them and leaves the target selected.
    mainFrame.selectFormattingTarget("QuickStory4") ;
    mainFrame.setFormattingEnabled(true) ;
  }

  void notesEditorFocusLost(FocusEvent event) {
    mainFrame.setFormattingEnabled(false) ;
  }

  void helpButtonActionPerformed(ActionEvent event) {
    mainFrame.showHelp("MyNotes") ;
  }
}
