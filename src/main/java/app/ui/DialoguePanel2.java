/*
 * Builds a page for editing a character's dialogue style and dialogue examples, each in a
 * rich-text editor paired with a read-only suggestion that can be shown, hidden or appended into
 * the editor. Text moves through the main frame's characterData: loadSuggestions fills the
 * suggestion areas and editors from it, and saveText writes both editors back as RTF and sets the
 * modified flag unless a load is in progress. Formatting commands from the frame arrive through
 * the FormattingTarget methods and reach whichever editor activeEditor names, which the focus
 * handlers set. Static handler methods take the panel and an event, keep the frame's toolbar in
 * step with the formatting at the caret, and switch pages through frame.showTab.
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
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * All state lives in the Swing components plus three plain fields at the end of the class: frame,
 * activeEditor and updating.
 */
public final class DialoguePanel2
    extends JPanel
    implements FormattingTarget
{
    /**
     * The order of the steps below matters; each one depends on the one before it.
     */
    public DialoguePanel2(MainFrame mainFrame)
    {
        // Must run first, because every component field stays null until initComponents creates
        // it.
        initComponents();
        // frame is assigned before loadSuggestions because that method reads frame.characterData;
        // swapping these two lines would throw a NullPointerException.
        frame = mainFrame;
        loadSuggestions();
        // Document listeners are added only after the first load, so filling the editors here
        // raises no events through them.
        styleEditor.getDocument().addDocumentListener(new DialoguePanel2StyleDocumentListener(this));
        examplesEditor.getDocument().addDocumentListener(new DialoguePanel2ExamplesDocumentListener(this));
    }

    /**
     * Creates, configures and lays out every component with GroupLayout; it reads no frame or
     * character data, which is why it can run before frame is set.
     */
    private void initComponents()
    {
        dialogueLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        toggleStyleButton = new JButton();
        styleSuggestionPane = new JXCollapsiblePane();
        styleSuggestionScroll = new JScrollPane();
        styleSuggestionArea = new JTextArea();
        styleEditorScroll = new JScrollPane();
        styleEditor = new RichTextPane();
        toggleExamplesButton = new JButton();
        examplesSuggestionPane = new JXCollapsiblePane();
        examplesSuggestionScroll = new JScrollPane();
        examplesSuggestionArea = new JTextArea();
        examplesEditorScroll = new JScrollPane();
        examplesEditor = new RichTextPane();
        useStyleButton = new JButton();
        useExamplesButton = new JButton();
        dialogueStyleLabel = new JLabel();
        examplesLabel = new JLabel();
        helpButton = new JButton();

        dialogueLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        dialogueLabel.setForeground(new Color(0, 0, 102));
        dialogueLabel.setText("Dialogue");

        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so the word reads ahead of the right-pointing
        // arrow.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new DialoguePanel2ContinueListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new DialoguePanel2GoBackListener(this));

        toggleStyleButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        toggleStyleButton.setText("Show Suggestion");
        toggleStyleButton.addActionListener(new DialoguePanel2ToggleStyleListener(this));

        // Not animated, so each toggle shows or hides the suggestion at once; starting collapsed
        // matches the button's initial "Show Suggestion" label.
        styleSuggestionPane.setAnimated(false);
        styleSuggestionPane.setCollapsed(true);

        styleSuggestionScroll.setMinimumSize(new Dimension(172, 66));

        // Twenty columns by three rows set the area's preferred size; word wrapping keeps long
        // suggestions inside that width instead of scrolling sideways.
        styleSuggestionArea.setColumns(20);
        styleSuggestionArea.setEditable(false);
        styleSuggestionArea.setLineWrap(true);
        styleSuggestionArea.setRows(3);
        styleSuggestionArea.setWrapStyleWord(true);
        // Neither focusable nor focus-requesting, so clicking or selecting in a suggestion leaves
        // keyboard focus where it was.
        styleSuggestionArea.setFocusable(false);
        styleSuggestionArea.setMargin(new Insets(5, 5, 5, 5));
        styleSuggestionArea.setRequestFocusEnabled(false);
        styleSuggestionScroll.setViewportView(styleSuggestionArea);

        // A collapsible pane lays out its content pane, so the layout is installed there; the
        // scroll pane keeps its preferred height, which comes from the area's three rows.
        GroupLayout styleSuggestionLayout = new GroupLayout(styleSuggestionPane.getContentPane());
        styleSuggestionPane.getContentPane().setLayout(styleSuggestionLayout);
        styleSuggestionLayout.setHorizontalGroup(styleSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(styleSuggestionScroll, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE));
        styleSuggestionLayout.setVerticalGroup(styleSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(styleSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

        // Caret and focus listeners are registered here at creation; only the document listener
        // waits until the constructor has done the first load.
        styleEditor.addCaretListener(new DialoguePanel2StyleCaretListener(this));
        styleEditor.addFocusListener(new DialoguePanel2StyleFocusListener(this));
        styleEditorScroll.setViewportView(styleEditor);

        toggleExamplesButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        toggleExamplesButton.setText("Show Suggestion");
        toggleExamplesButton.addActionListener(new DialoguePanel2ToggleExamplesListener(this));

        // Configured the same way as the style suggestion, so both halves of the page behave
        // alike.
        examplesSuggestionPane.setAnimated(false);
        examplesSuggestionPane.setCollapsed(true);

        examplesSuggestionScroll.setMinimumSize(new Dimension(172, 66));

        examplesSuggestionArea.setColumns(20);
        examplesSuggestionArea.setEditable(false);
        examplesSuggestionArea.setLineWrap(true);
        examplesSuggestionArea.setRows(3);
        examplesSuggestionArea.setWrapStyleWord(true);
        examplesSuggestionArea.setFocusable(false);
        examplesSuggestionArea.setMargin(new Insets(5, 5, 5, 5));
        examplesSuggestionArea.setRequestFocusEnabled(false);
        examplesSuggestionScroll.setViewportView(examplesSuggestionArea);

        GroupLayout examplesSuggestionLayout = new GroupLayout(examplesSuggestionPane.getContentPane());
        examplesSuggestionPane.getContentPane().setLayout(examplesSuggestionLayout);
        examplesSuggestionLayout.setHorizontalGroup(examplesSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(examplesSuggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE));
        examplesSuggestionLayout.setVerticalGroup(examplesSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(examplesSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

        examplesEditor.addCaretListener(new DialoguePanel2ExamplesCaretListener(this));
        examplesEditor.addFocusListener(new DialoguePanel2ExamplesFocusListener(this));
        examplesEditorScroll.setViewportView(examplesEditor);

        useStyleButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useStyleButton.setText("Use Suggestion");
        useStyleButton.addActionListener(new DialoguePanel2UseStyleListener(this));

        useExamplesButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useExamplesButton.setText("Use Suggestion");
        useExamplesButton.addActionListener(new DialoguePanel2UseExamplesListener(this));

        dialogueStyleLabel.setText("What is this character's dialogue style?");

        examplesLabel.setText("What are some examples of this character's dialogue?");

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Pinning minimum, preferred and maximum to 23x23 keeps the icon-only help button a fixed
        // square in the layout.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new DialoguePanel2HelpListener(this));

        // The gaps whose maximum is Short.MAX_VALUE absorb extra width, so the help and Continue
        // buttons stay at the right edge while the editors, preferred at 564 pixels, widen with
        // the panel.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGap(23, 23, 23).addComponent(examplesLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 21, Short.MAX_VALUE).addComponent(useExamplesButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(toggleExamplesButton))
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(dialogueLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 482, Short.MAX_VALUE)
                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGap(10, 10, 10).addComponent(dialogueStyleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE).addComponent(useStyleButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(toggleStyleButton))
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addComponent(goBackButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 354, Short.MAX_VALUE).addComponent(continueButton))
                .addComponent(examplesEditorScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)
                .addComponent(examplesSuggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(styleSuggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(styleEditorScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)))
                .addContainerGap()));
        // Both suggestion panes take their preferred size, so collapsing or expanding one shifts
        // everything below it; the editors are fixed at 93 and 100 pixels high, and the gap above
        // the navigation buttons (22 up to Short.MAX_VALUE) is the only one that stretches.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup().addComponent(dialogueLabel)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(toggleStyleButton)
                .addComponent(useStyleButton)))
                .addGroup(layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dialogueStyleLabel))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(styleSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(styleEditorScroll, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addGap(41, 41, 41)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(toggleExamplesButton)
                .addComponent(useExamplesButton).addComponent(examplesLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(examplesSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(examplesEditorScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(continueButton)
                .addComponent(goBackButton)))).addContainerGap()));
    }

    /**
     * Both fields are written together, even when only one editor has changed.
     */
    public final void saveText()
    {
        // Skipped while loadSuggestions is filling the editors, so loading alone never writes the
        // data back or sets modified.
        if(!updating)
        {
            frame.characterData.dialogueStyle = styleEditor.getRtfText();
            frame.characterData.dialogueExamples = examplesEditor.getRtfText();
            frame.characterData.modified = true;
        }
    }

    /**
     * Fills both read-only suggestion areas and both editors from the frame's character data, then
     * validates the panel so the layout reflects the new content.
     */
    public final void loadSuggestions()
    {
        // Raised for the whole load and cleared at the end, so any saveText call made between the
        // two assignments changes nothing.
        updating = true;
        styleSuggestionArea.setText(frame.characterData.getSuggestion("H", "H"));
        examplesSuggestionArea.setText(frame.characterData.getSuggestion("H", "I"));
        // The editors read the same RTF fields that saveText writes.
        styleEditor.setRtfText(frame.characterData.dialogueStyle);
        examplesEditor.setRtfText(frame.characterData.dialogueExamples);
        validate();
        updating = false;
    }

    /**
     * Each formatting method below targets the style editor when activeEditor is "Style" and the
     * examples editor for any other value.
     */
    @Override
    public final void toggleItalic()
    {
        // Italic is set to the frame's toolbar state rather than toggled from the editor's current
        // attribute, so the editor follows whatever the toolbar button now shows.
        if("Style".equals(activeEditor))
            styleEditor.setItalic(frame.isItalicSelected());
        else
            examplesEditor.setItalic(frame.isItalicSelected());
    }

    @Override
    public final void toggleBold()
    {
        // Same pattern as toggleItalic: the frame's bold state is copied, not inverted.
        if("Style".equals(activeEditor))
            styleEditor.setBold(frame.isBoldSelected());
        else
            examplesEditor.setBold(frame.isBoldSelected());
    }

    @Override
    public final void toggleUnderline()
    {
        // Same pattern as toggleItalic, using the frame's underline state.
        if("Style".equals(activeEditor))
            styleEditor.setUnderline(frame.isUnderlineSelected());
        else
            examplesEditor.setUnderline(frame.isUnderlineSelected());
    }

    @Override
    public final void alignLeft()
    {
        if("Style".equals(activeEditor))
            styleEditor.alignLeft();
        else
            examplesEditor.alignLeft();
    }

    @Override
    public final void alignCenter()
    {
        if("Style".equals(activeEditor))
            styleEditor.alignCenter();
        else
            examplesEditor.alignCenter();
    }

    @Override
    public final void alignRight()
    {
        if("Style".equals(activeEditor))
            styleEditor.alignRight();
        else
            examplesEditor.alignRight();
    }

    @Override
    public final void setFontFamily(String fontFamily)
    {
        if("Style".equals(activeEditor))
            styleEditor.setFontFamily(fontFamily);
        else
            examplesEditor.setFontFamily(fontFamily);
    }

    @Override
    public final void setFontSize(int fontSize)
    {
        // The size reaches the editor as an int; the caret handlers send it back to the frame as
        // text.
        if("Style".equals(activeEditor))
            styleEditor.setFontSize(fontSize);
        else
            examplesEditor.setFontSize(fontSize);
    }

    @Override
    public final void setFontColor(Color color)
    {
        if("Style".equals(activeEditor))
            styleEditor.setTextColor(color);
        else
            examplesEditor.setTextColor(color);
    }

    @Override
    public final void findReplace()
    {
        // The frame's current document name and path are handed to the active editor's
        // find/replace dialog.
        if("Style".equals(activeEditor))
            styleEditor.showDialog(frame.documentName, frame.documentPath);
        else
            examplesEditor.showDialog(frame.documentName, frame.documentPath);
    }

    @Override
    public final void spellCheck()
    {
        if("Style".equals(activeEditor))
            styleEditor.checkSpelling();
        else
            examplesEditor.checkSpelling();
    }

    /**
     * Appends both suggestions, examples first, using the same separator rule as the two Use
     * Suggestion buttons.
     */
    public final void commitSuggestions()
    {
        // An empty editor gets the suggestion with no separator; otherwise two CRLF breaks come
        // first, so an editor holding "Curt." with suggestion "Uses slang." ends as
        // "Curt.\r\n\r\nUses slang.".
        if(examplesEditor.getDocument().getLength() == 0)
            examplesEditor.appendText(examplesSuggestionArea.getText());
        else
            examplesEditor.appendText("\r\n\r\n" + examplesSuggestionArea.getText());
        if(styleEditor.getDocument().getLength() == 0)
            styleEditor.appendText(styleSuggestionArea.getText());
        else
            styleEditor.appendText("\r\n\r\n" + styleSuggestionArea.getText());
    }

    /**
     * The frame chooses the page from the string passed; this panel keeps no page order of its
     * own.
     */
    static void continueButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        panel.frame.showTab("Dia2");
    }

    static void goBackButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        // Moves back by the same means, with a different tab string.
        panel.frame.showTab("Back3");
    }

    /**
     * Flips the style suggestion's collapsed state and relabels the button to offer the opposite
     * action next time.
     */
    static void toggleStyleButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        // The state is read before flipping, so a true value means the pane is now expanded and
        // the button switches to the hide text and close icon.
        boolean collapsed = panel.styleSuggestionPane.isCollapsed();
        panel.styleSuggestionPane.setCollapsed(!collapsed);
        if(collapsed)
        {
            panel.toggleStyleButton.setText("Hide Suggestion ");
            panel.toggleStyleButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        }
        else
        {
            panel.toggleStyleButton.setText("Show Suggestion");
            panel.toggleStyleButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /**
     * Updates the frame's toolbar from the character attributes at the style editor's caret, so
     * its controls show what typing there would produce.
     */
    static void styleEditorCaretUpdate(DialoguePanel2 panel, CaretEvent event)
    {
        // Mirror the formatting under the caret in the main frame's toolbar
        AttributeSet attributes = panel.styleEditor.getCharacterAttributes();
        // Bold, underline and italic are set only when they differ from the toolbar's current
        // state; the alignment, font and colour settings below are pushed on every caret update.
        if(StyleConstants.isBold(attributes) != panel.frame.isBoldSelected())
            panel.frame.setBoldSelected(StyleConstants.isBold(attributes));
        if(StyleConstants.isUnderline(attributes) != panel.frame.isUnderlineSelected())
            panel.frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        if(StyleConstants.isItalic(attributes) != panel.frame.isItalicSelected())
            panel.frame.setItalicSelected(StyleConstants.isItalic(attributes));
        // All three alignment flags come from one value, so at most one is selected; a justified
        // paragraph selects none of them.
        panel.frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // getFontSize returns an int, turned into text for the frame's size selection, so 12
        // becomes "12".
        panel.frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        panel.frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Registers this panel as the frame's formatting target, points formatting at the style
     * editor, then enables the formatting controls.
     */
    static void styleEditorFocusGained(DialoguePanel2 panel, FocusEvent event)
    {
        panel.frame.selectFormattingTarget("Dia1");
        panel.activeEditor = "Style";
        panel.frame.setFormattingEnabled(true);
    }

    static void styleEditorFocusLost(DialoguePanel2 panel, FocusEvent event)
    {
        // Only disables the controls; activeEditor keeps its value, so the last focused editor
        // stays the target until another editor gains focus.
        panel.frame.setFormattingEnabled(false);
    }

    /**
     * Same toggle as for the style suggestion, applied to the examples pane and its button.
     */
    static void toggleExamplesButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        boolean collapsed = panel.examplesSuggestionPane.isCollapsed();
        panel.examplesSuggestionPane.setCollapsed(!collapsed);
        if(collapsed)
        {
            panel.toggleExamplesButton.setText("Hide Suggestion ");
            panel.toggleExamplesButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        }
        else
        {
            panel.toggleExamplesButton.setText("Show Suggestion");
            panel.toggleExamplesButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /**
     * Same toolbar syncing as styleEditorCaretUpdate, reading the examples editor's attributes
     * instead.
     */
    static void examplesEditorCaretUpdate(DialoguePanel2 panel, CaretEvent event)
    {
        // Mirror the formatting under the caret in the main frame's toolbar
        AttributeSet attributes = panel.examplesEditor.getCharacterAttributes();
        if(StyleConstants.isBold(attributes) != panel.frame.isBoldSelected())
            panel.frame.setBoldSelected(StyleConstants.isBold(attributes));
        if(StyleConstants.isUnderline(attributes) != panel.frame.isUnderlineSelected())
            panel.frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        if(StyleConstants.isItalic(attributes) != panel.frame.isItalicSelected())
            panel.frame.setItalicSelected(StyleConstants.isItalic(attributes));
        panel.frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        panel.frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        panel.frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Any value other than "Style" routes formatting to the examples editor; "Examples" is what
     * this focus handler sets.
     */
    static void examplesEditorFocusGained(DialoguePanel2 panel, FocusEvent event)
    {
        // Same target id as the style editor's handler, so both editors register one panel and
        // differ only in activeEditor.
        panel.frame.selectFormattingTarget("Dia1");
        panel.activeEditor = "Examples";
        panel.frame.setFormattingEnabled(true);
    }

    static void examplesEditorFocusLost(DialoguePanel2 panel, FocusEvent event)
    {
        panel.frame.setFormattingEnabled(false);
    }

    /**
     * The suggestion area is only read, so each further click appends the same suggestion again
     * after another pair of CRLF breaks.
     */
    static void useStyleButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        if(panel.styleEditor.getDocument().getLength() == 0)
            panel.styleEditor.appendText(panel.styleSuggestionArea.getText());
        else
            panel.styleEditor.appendText("\r\n\r\n" + panel.styleSuggestionArea.getText());
    }

    /**
     * Examples counterpart of useStyleButtonActionPerformed, with the same separator rule.
     */
    static void useExamplesButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        if(panel.examplesEditor.getDocument().getLength() == 0)
            panel.examplesEditor.appendText(panel.examplesSuggestionArea.getText());
        else
            panel.examplesEditor.appendText("\r\n\r\n" + panel.examplesSuggestionArea.getText());
    }

    static void helpButtonActionPerformed(DialoguePanel2 panel, ActionEvent event)
    {
        // The frame opens help at the topic named by this string.
        panel.frame.showHelp("DialogueStyleExamples");
    }

    /**
     * Set once in the constructor; package-private, so other classes in app.ui can read it.
     */
    MainFrame frame;
    // Selects which editor receives formatting commands: "Style" for the style editor
    String activeEditor = "Style";
    private JButton continueButton;
    private JButton goBackButton;
    private JButton helpButton;
    private JLabel dialogueLabel;
    private JLabel dialogueStyleLabel;
    private JLabel examplesLabel;
    private JScrollPane styleSuggestionScroll;
    private JScrollPane styleEditorScroll;
    private JScrollPane examplesSuggestionScroll;
    private JScrollPane examplesEditorScroll;
    /**
     * These fields are package-private, giving other classes in app.ui direct access to the
     * suggestions, panes, toggle buttons and editors.
     */
    JTextArea styleSuggestionArea;
    JTextArea examplesSuggestionArea;
    JXCollapsiblePane styleSuggestionPane;
    JXCollapsiblePane examplesSuggestionPane;
    JButton toggleExamplesButton;
    JButton toggleStyleButton;
    RichTextPane styleEditor;
    RichTextPane examplesEditor;
    private JButton useStyleButton;
    private JButton useExamplesButton;

	// Set while the editors are being loaded so that saveText does nothing
	private boolean updating;
}
