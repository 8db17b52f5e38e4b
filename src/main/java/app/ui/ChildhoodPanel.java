/*
 * Builds the childhood step of a character background editor: a rich-text editor whose RTF is
 * stored in mainFrame.characterData.childhoodText, a collapsible read-only suggestion box, and a
 * spinner that cycles through prompt questions. The constructor creates and lays out the
 * components and hooks each one to a listener object built with this panel. It then loads the
 * suggestion and the stored text through refreshSuggestion, and only after that attaches the
 * document listener. The updating flag is shared by refreshSuggestion and saveEditorText so that
 * text loaded from the character data is not written straight back. Formatting commands from the
 * main frame arrive through the FormattingTarget methods and go to the editor, while caret moves
 * push the editor's formatting back to the main frame.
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

public final class ChildhoodPanel extends JPanel implements FormattingTarget {

    private JButton continueButton;
    private JLabel promptLabel;
    private JLabel questionsLabel;
    private JButton useSuggestionButton;
    private JButton goBackButton;
    /**
     * Unlike the private fields, these are package-private, so other classes in app.ui can reach
     * them.
     */
    JButton toggleSuggestionButton;
    JXCollapsiblePane suggestionPane;
    JSpinner questionSpinner;
    private JScrollPane suggestionScroll;
    RichTextPane editor;
    private JScrollPane editorScroll;
    private JButton helpButton;
    private JLabel titleLabel;
    JTextArea suggestionArea;
    /**
     * Stays null until the constructor assigns it after the layout is built; many methods below
     * dereference it without a null check.
     */
    MainFrame mainFrame = null;
    /**
     * True only while refreshSuggestion is replacing the editor contents; saveEditorText checks it
     * and skips writing during that load.
     */
    private boolean updating = false;

    /** Creates new form ChildhoodPanel */
    public ChildhoodPanel(MainFrame mf) {
        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        toggleSuggestionButton = new JButton();
        suggestionPane = new JXCollapsiblePane();
        suggestionScroll = new JScrollPane();
        suggestionArea = new JTextArea();
        questionsLabel = new JLabel();
        questionSpinner = new JSpinner();
        editorScroll = new JScrollPane();
        editor = new RichTextPane();
        useSuggestionButton = new JButton();
        promptLabel = new JLabel();
        helpButton = new JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Background - Childhood");

        // <editor-fold defaultstate="collapsed">
        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif"))); // NOI18N
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so "Continue" reads to the left of its right
        // arrow.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new ChildhoodContinueListener(this));

        // The leading slash makes getResource resolve from the classpath root; the image must be
        // present, because a null URL passed to ImageIcon fails construction.
        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif"))); // NOI18N
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new ChildhoodGoBackListener(this));

        toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png"))); // NOI18N
        toggleSuggestionButton.setText("Show Suggestion");
        toggleSuggestionButton.addActionListener(new ChildhoodToggleSuggestionListener(this));

        // Starts collapsed and without animation, which matches the "Show Suggestion" label set
        // above; toggleSuggestionButtonActionPerformed relies on the label and the collapsed state
        // agreeing.
        suggestionPane.setAnimated(false);
        suggestionPane.setCollapsed(true);

        suggestionScroll.setMinimumSize(new java.awt.Dimension(172, 102));

        suggestionArea.setColumns(20);
        suggestionArea.setEditable(false);
        suggestionArea.setLineWrap(true);
        suggestionArea.setRows(5);
        suggestionArea.setWrapStyleWord(true);
        // Read-only and unable to take focus; its text is set only by refreshSuggestion and copied
        // out by insertSuggestion.
        suggestionArea.setFocusable(false);
        suggestionArea.setMargin(new java.awt.Insets(5, 5, 5, 5));
        suggestionArea.setRequestFocusEnabled(false);
        suggestionScroll.setViewportView(suggestionArea);

        // The inner layout lets the suggestion scroll pane stretch from zero to unlimited width
        // but holds its height at the preferred size of the five-row text area.
        GroupLayout suggestionPaneLayout = new GroupLayout(suggestionPane.getContentPane());
        suggestionPane.getContentPane().setLayout(suggestionPaneLayout);
        suggestionPaneLayout.setHorizontalGroup(
                suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(suggestionPaneLayout.createSequentialGroup()
                                .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                .addContainerGap())
        );
        suggestionPaneLayout.setVerticalGroup(
                suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        questionsLabel.setLabelFor(questionSpinner);
        questionsLabel.setText("Questions:");

        questionSpinner.setAutoscrolls(true);
        questionSpinner.setFocusable(false);
        questionSpinner.setRequestFocusEnabled(false);
        // The wrapping of the question list is done in questionSpinnerStateChanged, reached
        // through this listener.
        questionSpinner.addChangeListener(new ChildhoodQuestionListener(this));

        // Caret and focus events drive the formatting controls of the main frame; see
        // editorCaretUpdate and the two focus methods.
        editor.addCaretListener(new ChildhoodCaretListener(this));
        editor.addFocusListener(new ChildhoodFocusListener(this));
        editorScroll.setViewportView(editor);

        useSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png"))); // NOI18N
        useSuggestionButton.setText("Use Suggestion");
        useSuggestionButton.addActionListener(new ChildhoodUseSuggestionListener(this));

        promptLabel.setText("What was your character's childhood like?");

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif"))); // NOI18N
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
        helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
        helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
        helpButton.addActionListener(new ChildhoodHelpListener(this));
        // </editor-fold>

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // All rows share one trailing-aligned column between container gaps; the editor and the
        // spinner prefer 565 pixels and stretch, and the flexible 374 and 355 gaps push the help
        // and Continue buttons to the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                                        .addComponent(suggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 374, Short.MAX_VALUE)
                                                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(goBackButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                                                .addComponent(continueButton))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(useSuggestionButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(toggleSuggestionButton))
                                        .addComponent(questionsLabel, GroupLayout.Alignment.LEADING)
                                        .addComponent(questionSpinner, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(promptLabel)))
                                .addContainerGap())
        );
        // Vertically, editorScroll is the only component given an unlimited maximum, so it takes
        // any extra height; the suggestion pane is held at its preferred size.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(promptLabel))
                                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(8, 8, 8)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(toggleSuggestionButton)
                                        .addComponent(useSuggestionButton))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(suggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(questionsLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(questionSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17)
                                .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(continueButton)
                                        .addComponent(goBackButton))
                                .addContainerGap())
        );

        // Assigned here because refreshSuggestion, called at the end of the constructor, reads
        // mainFrame.characterData.
        mainFrame = mf;

        // Seventeen entries: the "beginning" and "end" sentinels around fifteen questions. Any
        // string passed to setValue below or in questionSpinnerStateChanged must match an entry
        // exactly, since SpinnerListModel.setValue throws IllegalArgumentException for values not
        // in the list.
        Object model[] = new Object[]{"beginning", "What did his or her parents do for a living?",
                "Were they rich, poor or middle class?", "What kind of environment did he or she grow up in?",
                "Does this character have any siblings?", "Was this character ever teased because of a physical condition?",
                "Did this character ever cause or suffer a tragedy?", "What person affected this character the most?",
                "Did this character have any pets growing up?", "How did his or her gender affect his or her life?",
                "What was this character's happiest occasion?", "What was his or her saddest occasion?",
                "Has this character given up a dream?", "Was he or she ever addicted to anything?",
                "What is this character's romantic past?", "How has this character changed in the last ten years?", "end"};

        // A new SpinnerListModel starts on its first element, the "beginning" sentinel.
        SpinnerListModel spinnerModel = new SpinnerListModel(model);

        // For a SpinnerListModel the spinner builds a list editor, a subclass of
        // JSpinner.DefaultEditor, so the casts below must run after this line.
        questionSpinner.setModel(spinnerModel);
        // Moves off the sentinel so the first real question is shown when the panel opens.
        this.questionSpinner.setValue("What did his or her parents do for a living?");

        // change font of the spinner field
        ((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().setFont(
                new java.awt.Font("SansSerif", Font.BOLD, 12));
        ((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().setForeground(
                new java.awt.Color(106, 90, 205));


        // Runs before the document listener is attached on the next line, so the initial
        // setRtfText load produces no events for that listener.
        this.refreshSuggestion();

        this.editor.getDocument().addDocumentListener(new ChildhoodDocumentListener(this));
    }

    /**
     * Stores the whole editor contents as RTF in the character data and marks the data modified;
     * it does nothing while refreshSuggestion is loading.
     */
    public void saveEditorText() {
        if (updating == false) {
            mainFrame.characterData.childhoodText = editor.getRtfText();
            mainFrame.characterData.modified = true;
        }
    }

    /**
     * Sets updating around both calls, so any saveEditorText call made while the editor is being
     * replaced does not overwrite childhoodText.
     */
    public void refreshSuggestion() {
        updating = true;
        suggestionArea.setText(mainFrame.characterData.getSuggestion("H", "E"));
        editor.setRtfText(mainFrame.characterData.childhoodText);
        updating = false;
    }

    // Interfaces methods

    @Override
    public void toggleItalic() {
        // Applies the main frame's current italic selection rather than inverting the editor's own
        // state; toggleBold and toggleUnderline work the same way.
        editor.setItalic(mainFrame.isItalicSelected());
    }

    @Override
    public void toggleBold() {
        editor.setBold(mainFrame.isBoldSelected());
    }

    @Override
    public void toggleUnderline() {
        editor.setUnderline(mainFrame.isUnderlineSelected());
    }

    @Override
    public void alignLeft() {
        editor.alignLeft();
    }

    @Override
    public void alignCenter() {
        editor.alignCenter();
    }

    @Override
    public void alignRight() {
        editor.alignRight();
    }

    @Override
    public void setFontFamily(String fontName) {
        editor.setFontFamily(fontName);
    }

    @Override
    public void setFontSize(int size) {
        editor.setFontSize(size);
    }

    @Override
    public void setFontColor(Color color) {
        editor.setTextColor(color);
    }

    @Override
    public void findReplace() {
        // Opens the find and replace dialog on the editor.
        editor.showDialog(mainFrame.documentName, mainFrame.documentPath);
    }

    @Override
    public void spellCheck() {
        editor.checkSpelling();
    }

    /**
     * Appends the suggestion as is to an empty document. Otherwise it adds two CRLF pairs first,
     * so for existing text "abc" the result is "abc", a blank line, then the suggestion.
     */
    public void insertSuggestion() {
        if (editor.getDocument().getLength() == 0) {
            editor.appendText(suggestionArea.getText());
        } else {
            editor.appendText("\r\n\r\n" + suggestionArea.getText());
        }
    }

    /**
     * Navigation is by tab name strings passed to mainFrame.showTab: "Back2" forward here, and
     * "Psych3" backward in goBackButtonActionPerformed.
     */
    void continueButtonActionPerformed(ActionEvent evt) {
        mainFrame.showTab("Back2");
    }

    void goBackButtonActionPerformed(ActionEvent evt) {
        mainFrame.showTab("Psych3");
    }

    void toggleSuggestionButtonActionPerformed(ActionEvent evt) {
        // The state is read before it is flipped: a pane that was collapsed is now expanded, so
        // the button offers to hide it, and the reverse.
        boolean collapsed = suggestionPane.isCollapsed();
        suggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            toggleSuggestionButton.setText("Hide Suggestion ");
            toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png"))); // NOI18N
        } else {
            toggleSuggestionButton.setText("Show Suggestion");
            toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png"))); // NOI18N
        }
    }

    // wrap the question list around at its "beginning" and "end" markers
    void questionSpinnerStateChanged(ChangeEvent evt) {
        // SpinnerListModel stops at the ends of its list, so the sentinels produce the wrap. From
        // the last question, "next" lands on "end" and is replaced by the first question; from the
        // first, "previous" lands on "beginning" and is replaced by the last. setValue fires this
        // listener again, but the new value is a real question, so the nested call matches neither
        // test. After the first reset the value is no longer "beginning", so the second test fails
        // too.
        if (questionSpinner.getValue().toString().equals("end")) {
            questionSpinner.setValue("What did his or her parents do for a living?");
        }
        if (questionSpinner.getValue().toString().equals("beginning")) {
            questionSpinner.setValue("How has this character changed in the last ten years?");
        }
    }

    // mirror the formatting at the caret in the main frame's toolbar
    void editorCaretUpdate(CaretEvent evt) {
        // Bold, underline and italic are pushed to the main frame only when they differ from its
        // current selection. Alignment, font family, size and color are pushed on every caret
        // move.
        AttributeSet attributes = editor.getCharacterAttributes();
        if (StyleConstants.isBold(attributes) != mainFrame.isBoldSelected()) {
            mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != mainFrame.isUnderlineSelected()) {
            mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != mainFrame.isItalicSelected()) {
            mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // At most one of the three alignment flags is set; for ALIGN_JUSTIFIED all three are
        // cleared.
        mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // The size is passed as a string, for example 12 becomes "12".
        mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        mainFrame.setFontColor(StyleConstants.getForeground(attributes));
    }

    void editorFocusGained(FocusEvent evt) {
        // Registers this panel under the key "Back1" as the target of the main frame's formatting
        // commands. Focus loss only disables formatting and leaves that target selected.
        mainFrame.selectFormattingTarget("Back1");
        mainFrame.setFormattingEnabled(true);
    }

    void editorFocusLost(FocusEvent evt) {
        mainFrame.setFormattingEnabled(false);
    }

    void useSuggestionButtonActionPerformed(ActionEvent evt) {
        // Same action as the public insertSuggestion, reached from the "Use Suggestion" button.
        insertSuggestion();
    }

    void helpButtonActionPerformed(ActionEvent evt) {
        // "BackgroundChildhood" is the help topic key passed to mainFrame.showHelp.
        mainFrame.showHelp("BackgroundChildhood");
    }
}
