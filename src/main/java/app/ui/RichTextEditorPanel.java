/*
 * Provides a rich-text editing tab whose text lives in the main frame's character data as an RTF
 * string, and which acts as a formatting target for the frame's shared bold, italic, underline,
 * alignment, font and color controls. The constructor builds the text pane, a toolbar of buttons
 * and both layouts, then loads the stored RTF and attaches a document listener.
 * loadTextFromDocument and copyTextToDocument move text between the pane and the model, and the
 * updatingFromModel flag stops a write-back while a load runs. Caret and focus events flow the
 * other way: they push the formatting at the caret into the frame's controls and enable or disable
 * those controls. Toolbar buttons open and save RTF files, print through a separate copy of the
 * text, and rebuild the page from the story structure nodes and their notes.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import com.javawisdom.util.print.JvPrinter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Swing panel holding the editor and its toolbar. Its FormattingTarget methods let the main frame
 * apply its controls to this pane, and the toggle methods read the new state from the frame rather
 * than from the text.
 */
public final class RichTextEditorPanel
    extends JPanel
    implements FormattingTarget
{
  /**
   * Owning frame, stored by the constructor before the text is loaded. Its characterData holds the
   * saved story text, and its controls both supply and receive formatting state, so nearly every
   * handler here depends on it.
   */
  MainFrame mainFrame = null;
  RichTextPane textPane;
  /**
   * Printing helper created once in the constructor and reused by all three print buttons. Page
   * setup calls it directly, while print and preview first hand it a fresh copy of the text.
   */
  JvPrinter printer = null;

  /**
   * Second pane used only as the print source, so preparing a printout never swaps the editor kit
   * or the text of the pane the user is editing.
   */
  private RichTextPane printTextPane = null;
  /**
   * True only while loadTextFromDocument replaces the pane's text. copyTextToDocument checks it
   * and does nothing during that time.
   */
  private boolean updatingFromModel = false;

  private javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
  private javax.swing.JPanel toolBar = new javax.swing.JPanel();
  private javax.swing.JButton openButton = new javax.swing.JButton();
  private javax.swing.JButton saveButton = new javax.swing.JButton();
  private javax.swing.JButton pageSetupButton = new javax.swing.JButton();
  private javax.swing.JButton printButton = new javax.swing.JButton();
  private javax.swing.JButton printPreviewButton = new javax.swing.JButton();
  private javax.swing.JButton generateButton = new javax.swing.JButton();
  /**
   * Created in the constructor rather than here, and laid out beside the toolbar instead of inside
   * it.
   */
  private javax.swing.JButton helpButton;

  /**
   * Builds the panel for the given frame. The listeners attached first call into mainFrame when
   * they run, and mainFrame is assigned only near the end, just before the stored text is loaded,
   * so the load always sees a frame. The document listener is added last, once the pane holds the
   * loaded text.
   */
  public RichTextEditorPanel(MainFrame frame)
  {
    textPane = new RichTextPane();
    // Five pixels of padding on each side keep the text off the pane's edges.
    textPane.setMargin(new Insets(5,5,5,5));
    // Each caret move copies the formatting at the caret into the frame's controls through
    // textPaneCaretUpdate.
    textPane.addCaretListener(new javax.swing.event.CaretListener()
    {
      public void caretUpdate(CaretEvent evt)
      {
        textPaneCaretUpdate(evt);
      }});
    // Focus decides whether the frame's formatting controls act on this pane: gaining it selects
    // this pane as the target and enables them, losing it disables them.
    textPane.addFocusListener(new java.awt.event.FocusListener()
    {
      public void focusGained(FocusEvent evt)
      {
        textPaneFocusGained(evt);
      }
      public void focusLost(FocusEvent evt)
      {
        textPaneFocusLost(evt);
      }});
    scrollPane.setViewportView(textPane);

    // The toolbar and most buttons cannot take focus. A click on them therefore leaves focus in
    // the text pane, so textPaneFocusLost does not run and the formatting controls stay enabled.
    toolBar.setFocusable(false);
    toolBar.setRequestFocusEnabled(false);

    // Icons load from the classpath. getResource returns null for a missing path, and an ImageIcon
    // built from a null URL throws, so each image must be packaged for the constructor to finish.
    openButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/open.gif"))); // NOI18N
    openButton.setToolTipText("Open");
    openButton.setFocusable(false);
    // Narrow side margins let the icon fit the 30 by 30 button, and giving the same minimum,
    // maximum and preferred size keeps GroupLayout from stretching or shrinking it.
    openButton.setMargin(new Insets(2,1,2,1));
    openButton.setMaximumSize(new Dimension(30, 30));
    openButton.setMinimumSize(new Dimension(30, 30));
    openButton.setPreferredSize(new Dimension(30, 30));
    openButton.setRequestFocusEnabled(false);
    openButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        openButtonActionPerformed(evt);
      }});

    // Set up the same way as the open button: unfocusable, fixed at 30 by 30, with narrow side
    // margins.
    saveButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/save.gif"))); // NOI18N
    saveButton.setToolTipText("Save");
    saveButton.setFocusable(false);
    saveButton.setMargin(new Insets(2,1,2,1));
    saveButton.setMaximumSize(new Dimension(30, 30));
    saveButton.setMinimumSize(new Dimension(30, 30));
    saveButton.setPreferredSize(new Dimension(30, 30));
    saveButton.setRequestFocusEnabled(false);
    saveButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        saveButtonActionPerformed(evt);
      }});

    // Unlike the print, preview, open and save buttons, this one keeps the default focusability,
    // so clicking it can take focus from the text pane and run textPaneFocusLost.
    pageSetupButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/pagesetup.gif"))); // NOI18N
    pageSetupButton.setToolTipText("Page Setup");
    pageSetupButton.setMaximumSize(new Dimension(30, 30));
    pageSetupButton.setMinimumSize(new Dimension(30, 30));
    pageSetupButton.setPreferredSize(new Dimension(30, 30));
    pageSetupButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        pageSetupButtonActionPerformed(evt);
      }});

    // Keeps the default margins, but like Open and Save it cannot take focus, so printing leaves
    // the formatting controls enabled.
    printButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/print.gif"))); // NOI18N
    printButton.setToolTipText("Print");
    printButton.setFocusable(false);
    printButton.setMaximumSize(new Dimension(30, 30));
    printButton.setMinimumSize(new Dimension(30, 30));
    printButton.setPreferredSize(new Dimension(30, 30));
    printButton.setRequestFocusEnabled(false);
    printButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        printButtonActionPerformed(evt);
      }});

    // Matches the print button in size and focus settings; both refresh the print copy before the
    // printer uses it.
    printPreviewButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/printpreview.gif"))); // NOI18N
    printPreviewButton.setToolTipText("Print Preview");
    printPreviewButton.setFocusable(false);
    printPreviewButton.setMaximumSize(new Dimension(30, 30));
    printPreviewButton.setMinimumSize(new Dimension(30, 30));
    printPreviewButton.setPreferredSize(new Dimension(30, 30));
    printPreviewButton.setRequestFocusEnabled(false);
    printPreviewButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        printPreviewButtonActionPerformed(evt);
      }});


    // Also focusable by default, so a click moves focus off the text pane before the confirm
    // dialog opens.
    generateButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/generate.gif"))); // NOI18N
    generateButton.setToolTipText("Generate Document");
    generateButton.setMaximumSize(new java.awt.Dimension(30, 30));
    generateButton.setMinimumSize(new java.awt.Dimension(30, 30));
    generateButton.setPreferredSize(new java.awt.Dimension(30, 30));
    generateButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        generateButtonActionPerformed(evt);
      }});

    javax.swing.GroupLayout toolBarLayout =
        new javax.swing.GroupLayout(toolBar);
    toolBar.setLayout(toolBarLayout);
    // Horizontally, a leading gap of at least 35 pixels that can grow without limit pushes the
    // buttons to the right edge. They run Generate, Open, Save, then a fixed 17 pixel gap, then
    // Print, Print Preview and Page Setup, each held at its preferred size.
    toolBarLayout.setHorizontalGroup(
        toolBarLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                                                                            javax
                                                                                .swing
                                                                                .GroupLayout
                                                                                .Alignment
                                                                                .TRAILING,
                                                                            toolBarLayout
                                                                                .
                                                                                createSequentialGroup()
                                                                                .
                                                                                addContainerGap(
                                                                                               35,
                                                                                               Short
                                                                                                   .
                                                                                                   MAX_VALUE)
                                                                                .
                                                                                addComponent(
                                                                                            generateButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addPreferredGap(
                                                                                               javax
                                                                                                   .swing
                                                                                                   .LayoutStyle
                                                                                                   .ComponentPlacement
                                                                                                   .RELATED)
                                                                                .
                                                                                addComponent(
                                                                                            openButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addPreferredGap(
                                                                                               javax
                                                                                                   .swing
                                                                                                   .LayoutStyle
                                                                                                   .ComponentPlacement
                                                                                                   .RELATED)
                                                                                .
                                                                                addComponent(
                                                                                            saveButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addGap(
                                                                                      17,
                                                                                      17,
                                                                                      17)
                                                                                .
                                                                                addComponent(
                                                                                            printButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addPreferredGap(
                                                                                               javax
                                                                                                   .swing
                                                                                                   .LayoutStyle
                                                                                                   .ComponentPlacement
                                                                                                   .RELATED)
                                                                                .
                                                                                addComponent(
                                                                                            printPreviewButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addPreferredGap(
                                                                                               javax
                                                                                                   .swing
                                                                                                   .LayoutStyle
                                                                                                   .ComponentPlacement
                                                                                                   .RELATED)
                                                                                .
                                                                                addComponent(
                                                                                            pageSetupButton,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE,
                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                            javax
                                                                                                .swing
                                                                                                .GroupLayout
                                                                                                .PREFERRED_SIZE)
                                                                                .
                                                                                addContainerGap()));
    // Vertically, all six buttons share one top-aligned row at their preferred height, with a
    // container gap below them.
    toolBarLayout.setVerticalGroup(toolBarLayout.createParallelGroup(
        javax.swing.GroupLayout.Alignment.LEADING).
        addGroup(toolBarLayout.createSequentialGroup().addGroup(
            toolBarLayout.createParallelGroup(
                            javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(pageSetupButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(printPreviewButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(printButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(saveButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(openButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(generateButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)).
            addContainerGap()));

    // Drawn as a bare icon with a hand cursor: no border and no filled background, fixed at 23 by
    // 23, smaller than the toolbar buttons.
    helpButton = new JButton();
    helpButton.setIcon(new javax.swing.ImageIcon(getClass().
        getResource("/cyraro/images/help.gif"))); // NOI18N
    helpButton.setToolTipText("Open Help");
    helpButton.setBorderPainted(false);
    helpButton.setContentAreaFilled(false);
    helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
    helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
    helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
    helpButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        helpButtonActionPerformed(evt);
      }});

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    // Horizontally, the scroll pane spans the panel, preferring 504 pixels and growing without
    // limit, and the row of toolbar then help button sits right-aligned above it.
    layout.setHorizontalGroup(
        layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                                                                    javax
                                                                        .swing
                                                                        .GroupLayout
                                                                        .Alignment
                                                                        .TRAILING,
                                                                    layout
                                                                        .
                                                                        createSequentialGroup()
                                                                        .
                                                                        addContainerGap()
                                                                        .
                                                                        addGroup(
                                                                                layout
                                                                                    .
                                                                                    createParallelGroup(
                                                                                                       javax
                                                                                                           .swing
                                                                                                           .GroupLayout
                                                                                                           .Alignment
                                                                                                           .TRAILING)
                                                                                    .
                                                                                    addComponent(
                                                                                                scrollPane,
                                                                                                javax
                                                                                                    .swing
                                                                                                    .GroupLayout
                                                                                                    .DEFAULT_SIZE,
                                                                                                504,
                                                                                                Short
                                                                                                    .
                                                                                                    MAX_VALUE)
                                                                                    .
                                                                                    addGroup(
                                                                                            layout
                                                                                                .
                                                                                                createSequentialGroup()
                                                                                                .
                                                                                                addComponent(
                                                                                                            toolBar,
                                                                                                            javax
                                                                                                                .swing
                                                                                                                .GroupLayout
                                                                                                                .PREFERRED_SIZE,
                                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                                            javax
                                                                                                                .swing
                                                                                                                .GroupLayout
                                                                                                                .PREFERRED_SIZE)
                                                                                                .
                                                                                                addPreferredGap(
                                                                                                               javax
                                                                                                                   .swing
                                                                                                                   .LayoutStyle
                                                                                                                   .ComponentPlacement
                                                                                                                   .RELATED)
                                                                                                .
                                                                                                addComponent(
                                                                                                            helpButton,
                                                                                                            javax
                                                                                                                .swing
                                                                                                                .GroupLayout
                                                                                                                .PREFERRED_SIZE,
                                                                                                            javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                                            javax
                                                                                                                .swing
                                                                                                                .GroupLayout
                                                                                                                .PREFERRED_SIZE))).
                                                                        addContainerGap()));
    // Vertically, the toolbar is fixed at 31 pixels high beside the help button, then the scroll
    // pane takes the rest, preferring 250 pixels and growing with the panel.
    layout.setVerticalGroup(layout.createParallelGroup(
        javax.swing.GroupLayout.Alignment.LEADING).
        addGroup(layout.createSequentialGroup().addGroup(
            layout.createParallelGroup(
                            javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(toolBar,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               31,
                               javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(helpButton,
                               javax.swing.GroupLayout.PREFERRED_SIZE,
                               javax.swing.GroupLayout.DEFAULT_SIZE,
                               javax.swing.GroupLayout.PREFERRED_SIZE)).
            addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).
            addComponent(scrollPane,
                          javax.swing.GroupLayout.DEFAULT_SIZE,
                          250,
                          Short.MAX_VALUE).addContainerGap()));

    // Set the mainFrame object.
    mainFrame = frame;

    // Created once, so every page setup, print and preview call goes through the same printer
    // object.
    printer = new JvPrinter();
    printer.setPapeType(4);

    // Kept apart from textPane; syncPrinterDocument fills it before each print or preview.
    printTextPane = new RichTextPane();

    // This must come after mainFrame is assigned, because loading reads mainFrame.characterData.
    loadTextFromDocument();

    // Added after the load, so the initial load is not reported through this listener. The open
    // handler adds another one after read replaces the document.
    textPane.getDocument().addDocumentListener(new RichTextEditorDocumentListener(this));
  }

  /**
   * Stores the pane's current RTF in characterData.fullStoryText and marks the data modified. It
   * does nothing while updatingFromModel is true, so loading stored text into the pane never
   * writes it straight back or marks it changed. The open handler calls it directly after reading
   * a file.
   */
  public final void copyTextToDocument()
  {
    if (!updatingFromModel)
    {
      mainFrame.characterData.fullStoryText = textPane.getRtfText();
      mainFrame.characterData.modified = true;
    }
  }

  /**
   * Replaces the pane's text with the stored RTF. The flag is set before and cleared after the
   * call, so any copyTextToDocument call made while the text changes returns without writing.
   */
  public final void loadTextFromDocument()
  {
    updatingFromModel = true;
    textPane.setRtfText(mainFrame.characterData.fullStoryText);
    updatingFromModel = false;
  }

  // Respond to user actions.
  @Override
  public final void toggleItalic()
  {
    // Reads the frame's italic toggle and applies that state to the pane, rather than flipping the
    // pane's own state, so the button and the text stay in step.
    textPane.setItalic(mainFrame.isItalicSelected());
  }


  /**
   * As with italic, the new bold state comes from the frame's control.
   */
  @Override
  public final void toggleBold()
  {
    textPane.setBold(mainFrame.isBoldSelected());
  }

  /**
   * As with italic, the new underline state comes from the frame's control.
   */
  @Override
  public final void toggleUnderline()
  {
    textPane.setUnderline(mainFrame.isUnderlineSelected());
  }
  /**
   * Alignment calls go straight to the pane; the frame's alignment buttons are set from the text
   * by textPaneCaretUpdate.
   */
  @Override
  public final void alignLeft()
  {
    textPane.alignLeft();
  }

  @Override
  public final void alignCenter()
  {
    textPane.alignCenter();
  }

  @Override
  public final void alignRight()
  {
    textPane.alignRight();
  }

  /**
   * Family, size and color are passed through unchanged to the pane.
   */
  @Override
  public final void setFontFamily(String family)
  {
    textPane.setFontFamily(family);
  }

  @Override
  public final void setFontSize(int size)
  {
    textPane.setFontSize(size);
  }

  /**
   * The frame's chosen color goes to the pane's text color method, which textPaneCaretUpdate reads
   * back as the foreground attribute.
   */
  @Override
  public final void setFontColor(Color color)
  {
    textPane.setTextColor(color);
  }

  @Override
  public final void findReplace()
  {
    // Opens the Find/Replace window on the text pane, with the main frame's document name and path
    // as the other tabs pass them.
    textPane.showDialog(mainFrame.documentName, mainFrame.documentPath);
  }

  /**
   * Runs the pane's own spell checker on its text.
   */
  @Override
  public final void spellCheck()
  {
    textPane.checkSpelling();
  }

  /**
   * Turns the pane and the Save, Print and Print Preview buttons on or off together. Open, Page
   * Setup, Generate and help are left as they are.
   */
  public final void setEditingEnabled(boolean editingEnabled)
  {
    saveButton.setEnabled(editingEnabled);
    printButton.setEnabled(editingEnabled);
    printPreviewButton.setEnabled(editingEnabled);
    textPane.setEnabled(editingEnabled);
  }

  /**
   * Copies the editor kit, then the RTF text, into printTextPane and hands that pane to the
   * printer. The kit goes first because setting a kit on a Swing editor pane installs a new empty
   * document, which would drop text set before it. Print and preview call this first, so they use
   * the text as it is at that moment.
   */
  final void syncPrinterDocument()
  {
    printTextPane.setEditorKit(textPane.getEditorKit());
    printTextPane.setRtfText(textPane.getRtfText());
    printer.setJTextPane(printTextPane);
  }

  // Mirror the formatting at the caret into the main frame's controls.
  private void textPaneCaretUpdate(CaretEvent evt)
  {
    // The attributes at the caret decide every control set below.
    AttributeSet attributes = textPane.getCharacterAttributes();
    // Bold, underline and italic change only when they differ from the frame, so a caret move
    // within same-styled text leaves those toggles alone; alignment, font, size and color are set
    // on every call.
    if (StyleConstants.isBold(attributes) != mainFrame.isBoldSelected())
    {
      mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
    }
    if (StyleConstants.isUnderline(attributes) != mainFrame.isUnderlineSelected())
    {
      mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
    }
    if (StyleConstants.isItalic(attributes) != mainFrame.isItalicSelected())
    {
      mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
    }
    // One alignment button ends up selected when the attribute is left, center or right; justified
    // text clears all three.
    mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
    mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
    mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
    mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
    // The size is boxed to get a string for the frame's size control; for example, 12 point text
    // becomes "12".
    Integer fontSize = StyleConstants.getFontSize(attributes);
    mainFrame.setFontSizeSelection(fontSize.toString());
    mainFrame.setFontColor(StyleConstants.getForeground(attributes));
  }

  private void textPaneFocusGained(FocusEvent evt)
  {
    // The target is selected before the controls are enabled, so their first action after focus
    // reaches this pane.
    mainFrame.selectFormattingTarget("QuickStory2");
    mainFrame.setFormattingEnabled(true);
  }

  private void textPaneFocusLost(FocusEvent evt)
  {
    // Any focus loss, including one to a modal dialog opened from this panel, disables the
    // controls until the pane regains focus.
    mainFrame.setFormattingEnabled(false);
  }

  private void openButtonActionPerformed(ActionEvent evt)
  {
    // A new chooser each time, so it opens in the default folder instead of the last one used.
    JFileChooser chooser = new JFileChooser();
    // Adding the RTF filter also selects it, though the accept-all choice stays in the list.
    chooser.addChoosableFileFilter(new RtfFileFilter());
    // A null parent centers the dialog on the screen. Cancel or closing the dialog leaves the pane
    // as it was.
    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
    {
      File selectedFile = chooser.getSelectedFile();
      if (selectedFile != null)
      {
        FileReader reader = null;
        try
        {
          reader = new FileReader(selectedFile);
          // read replaces the whole content with the file's contents as parsed by the pane's
          // editor kit; the null argument gives no stream description.
          textPane.read(reader, null);
          // read puts a new document in the pane, so the change listener is joined to it and the
          // opened text is stored in the document.
          textPane.getDocument().addDocumentListener(new RichTextEditorDocumentListener(this));
          copyTextToDocument();
        }
        catch (IOException e)
        {
          // Any IOException, from opening or from reading, shows this same message.
          JOptionPane.showMessageDialog(null, "File Not Found", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
          // Closed in finally whether the read worked or not; an error on close is ignored because
          // the text is already loaded or the failure already shown.
          if (reader != null)
          {
            try
            {
              reader.close();
            }
            catch (IOException e)
            {
            }
          }
        }
      }
    }
  }

  private void saveButtonActionPerformed(ActionEvent evt)
  {
    // A new chooser each time, parented to this panel for its save dialog.
    JFileChooser chooser = new JFileChooser();
    chooser.addChoosableFileFilter(new RtfFileFilter());
    chooser.setDialogTitle("Save Text As...");
    if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      File selectedFile = chooser.getSelectedFile();
      // Adds the extension when it is missing, matching case-insensitively: "chapter" becomes
      // "chapter.rtf", while "Chapter.RTF" is kept as is.
      if (!selectedFile.getName().toLowerCase().endsWith(".rtf"))
      {
        // getParent is null for a bare name, and File then treats the name as relative to the
        // working directory.
        selectedFile = new File(selectedFile.getParent(), selectedFile.getName() + ".rtf");
      }
      // The existence check runs on the name after the extension is added. Only Yes replaces the
      // file; No, Cancel or closing the prompt skip the save with no message.
      if (!selectedFile.exists()
          || JOptionPane.showConfirmDialog(this, "Replace existing file?") == JOptionPane.YES_OPTION)
      {
        try
        {
          // FileWriter uses the platform default encoding and truncates an existing file; a
          // failure to open it is caught below.
          PrintWriter writer = new PrintWriter(new FileWriter(selectedFile));
          // Writes the pane's RTF, not characterData.fullStoryText, so the file holds what is
          // shown.
          writer.print(textPane.getRtfText());
          writer.close();
          // PrintWriter does not throw on write failures, so its error flag, which close leaves
          // set, is checked and turned into an IOException for the message below.
          if (writer.checkError())
          {
            throw new IOException("Error while writing to file.");
          }
        }
        catch (IOException e)
        {
          // The exception's message follows the fixed text, so the cause of the failure reaches
          // the user.
          JOptionPane.showMessageDialog(this, "Sorry, an error has occurred:\n" + e.getMessage());
        }
      }
    }
  }

  private void pageSetupButtonActionPerformed(ActionEvent evt)
  {
    // Changes only printer settings; no text is copied.
    printer.pageSetup();
  }

  private void printButtonActionPerformed(ActionEvent evt)
  {
    // Refreshes the print copy first; without it the printer would use the copy from an earlier
    // print or preview.
    syncPrinterDocument();
    printer.print();
  }

  private void printPreviewButtonActionPerformed(ActionEvent evt)
  {
    syncPrinterDocument();
    printer.preview();
  }

  // Rebuild the page from the story structure headings and their texts.
  private void generateButtonActionPerformed(ActionEvent evt)
  {
    // Nothing changes unless Yes is chosen. On Yes the whole page is replaced, not only a part
    // generated earlier.
    if (JOptionPane.showConfirmDialog(null,
        "Are you sure?  The Story Structure on this page (if any) \nwill be replaced with a newly generated Story Structure.",
        "Warning", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
    {
      // The note being typed reaches nodeNotes only on a selection change, so it is stored first.
      mainFrame.characterData.saveCurrentNote();
      // Clears the pane so each generated section is appended to an empty document.
      textPane.setText("");
      // The pass count is treeNodes.size() divided by 4, with integer division. Pass i reads the
      // heading at index i*10+1 and the note index at i*10+2, so pass 2 reads entries 21 and 22.
      for (int i = 0; i < mainFrame.characterData.treeNodes.size() / 4; i++)
      {
        // Each heading is its own RTF group: left-aligned, bold and underlined, with both styles
        // switched off before two paragraph breaks so the note text below starts plain.
        textPane.appendRtfText("{\\rtf1 \\ql \\b \\ul "
            + (String) mainFrame.characterData.treeNodes.get(i * 10 + 1)
            + "\\ul0 \\b0 \\par \\par }");
        // The stored value is a string holding an integer index into nodeNotes. A non-numeric
        // value makes parseInt throw NumberFormatException.
        String stepText = (String) mainFrame.characterData.nodeNotes.get(
            Integer.parseInt((String) mainFrame.characterData.treeNodes.get(i * 10 + 2)));
        // An empty note adds no text, but the line breaks appended below still separate the
        // sections.
        if (stepText.length() > 0)
        {
          // A note that contains rtf1 is taken as complete RTF and appended as is, followed by a
          // line break; any other note is wrapped in a left-aligned RTF group ending in a
          // paragraph break.
          if (stepText.indexOf("rtf1") != -1)
          {
            textPane.appendRtfText(stepText + "\r\n");
          }
          else
          {
            textPane.appendRtfText("{\\rtf1 \\ql " + stepText + "\\par }");
          }
        }
        // Plain line breaks appended after each section space the sections apart.
        textPane.appendText("\r\n\r\n");
      }
      // Puts the caret back at the start with no selection once the text is built.
      textPane.select(0, 0);
    }
  }

  private void helpButtonActionPerformed(ActionEvent evt)
  {
    // Opens help at this tab's topic key.
    mainFrame.showHelp("FullStoryTab");
  }
}
