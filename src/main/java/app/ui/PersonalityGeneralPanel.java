/*
 * Builds the Swing page where the user writes rich-text notes on a character's general
 * personality, guided by a spinner of questions and a collapsible suggestion text. The constructor
 * lays out the components, wires listener objects that pass this panel to the static handlers
 * below, and then loads data through refreshSuggestion. The notes live in
 * frame.characterData.personalityGeneral: refreshSuggestion copies them into notesEditor, and
 * saveNotes copies the editor's RTF back and marks the data modified. Formatting commands from the
 * frame reach notesEditor through the FormattingTarget methods, while caret moves push the
 * editor's attributes back into the frame's controls.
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

public final class PersonalityGeneralPanel extends JPanel implements FormattingTarget {
    /**
     * Null until the constructor assigns it after layout; every handler and FormattingTarget
     * method dereferences it, so it must be set before refreshSuggestion runs.
     */
    MainFrame frame = null;
    /**
     * True only while refreshSuggestion replaces the editor contents; saveNotes checks it so text
     * loaded from characterData is not copied back or flagged as a user change.
     */
    private boolean updating = false;
    private JButton continueButton;
    private JButton backButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel promptLabel;
    private JLabel questionsLabel;
    private JScrollPane suggestionScroll;
    private JScrollPane notesScroll;
    JSpinner questionSpinner;
    JTextArea suggestionArea;
    JXCollapsiblePane suggestionPane;
    JButton toggleSuggestionButton;
    RichTextPane notesEditor;
    private JButton useSuggestionButton;

    public PersonalityGeneralPanel(MainFrame mainFrame) {
        this.titleLabel = new JLabel();
        this.continueButton = new JButton();
        this.backButton = new JButton();
        this.toggleSuggestionButton = new JButton();
        this.suggestionPane = new JXCollapsiblePane();
        this.suggestionScroll = new JScrollPane();
        this.suggestionArea = new JTextArea();
        this.questionsLabel = new JLabel();
        this.questionSpinner = new JSpinner();
        this.notesScroll = new JScrollPane();
        this.notesEditor = new RichTextPane();
        this.useSuggestionButton = new JButton();
        this.promptLabel = new JLabel();
        this.helpButton = new JButton();
        this.titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        this.titleLabel.setForeground(new Color(0, 0, 102));
        this.titleLabel.setText("Personality - General/Subtype");
        // Icons are loaded from the classpath; a missing image gives getResource a null URL, which
        // ImageIcon cannot accept, so construction of the panel would fail.
        this.continueButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/arrow_r.gif")));
        this.continueButton.setText("Continue");
        this.continueButton.setBorderPainted(false);
        this.continueButton.setContentAreaFilled(false);
        this.continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        // The continue, back, help, caret and focus listener objects each hold this panel and call
        // the matching static handler with it.
        this.continueButton.addActionListener(new PersonalityGeneralContinueListener(this));
        this.backButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/arrow_l.gif")));
        this.backButton.setText("Go Back");
        this.backButton.setBorderPainted(false);
        this.backButton.setContentAreaFilled(false);
        this.backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.backButton.addActionListener(new PersonalityGeneralGoBackListener(this));
        this.toggleSuggestionButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        this.toggleSuggestionButton.setText("Show Suggestion");
        // Minimum, maximum and preferred sizes are all 137x27, so the layout keeps the button's
        // width fixed when its label switches between the show and hide texts.
        this.toggleSuggestionButton.setMargin(new Insets(2, 7, 2, 7));
        this.toggleSuggestionButton.setMaximumSize(new Dimension(137, 27));
        this.toggleSuggestionButton.setMinimumSize(new Dimension(137, 27));
        this.toggleSuggestionButton.setPreferredSize(new Dimension(137, 27));
        this.toggleSuggestionButton.addActionListener(new PersonalityGeneralToggleListener(this));
        // Starts collapsed and without animation, matching the initial "Show Suggestion" label and
        // open-arrow icon that toggleSuggestionButtonActionPerformed relies on when it reads the
        // collapsed state.
        this.suggestionPane.setAnimated(false);
        this.suggestionPane.setCollapsed(true);
        this.suggestionScroll.setMinimumSize(new Dimension(172, 102));
        this.suggestionArea.setColumns(20);
        this.suggestionArea.setEditable(false);
        this.suggestionArea.setLineWrap(true);
        this.suggestionArea.setRows(5);
        this.suggestionArea.setWrapStyleWord(true);
        // Read-only and unfocusable: the suggestion is only displayed here and reaches the notes
        // through Use Suggestion, never by typing or a caret in this area.
        this.suggestionArea.setFocusable(false);
        this.suggestionArea.setMargin(new Insets(5, 5, 5, 5));
        this.suggestionArea.setRequestFocusEnabled(false);
        this.suggestionScroll.setViewportView(this.suggestionArea);
        // The collapsible pane's content gets its own GroupLayout: the scroll pane stretches
        // across with a trailing container gap and stays at its preferred height vertically.
        GroupLayout suggestionPaneLayout = new GroupLayout(this.suggestionPane.getContentPane());
        this.suggestionPane.getContentPane().setLayout(suggestionPaneLayout);
        suggestionPaneLayout.setHorizontalGroup(suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(suggestionPaneLayout.createSequentialGroup().addComponent(this.suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).addContainerGap()));
        suggestionPaneLayout.setVerticalGroup(suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        this.questionsLabel.setLabelFor(this.questionSpinner);
        this.questionsLabel.setText("Questions:");
        this.questionSpinner.setAutoscrolls(true);
        // Unfocusable, so clicking its arrows does not take keyboard focus away from the component
        // that holds it, such as notesEditor.
        this.questionSpinner.setFocusable(false);
        this.questionSpinner.setRequestFocusEnabled(false);
        this.questionSpinner.addChangeListener(new PersonalityGeneralSpinnerListener(this));
        // These two listeners drive notesEditorCaretUpdate, notesEditorFocusGained and
        // notesEditorFocusLost, which keep the frame's formatting controls tied to this editor.
        this.notesEditor.addCaretListener(new PersonalityGeneralCaretListener(this));
        this.notesEditor.addFocusListener(new PersonalityGeneralFocusListener(this));
        this.notesScroll.setViewportView(this.notesEditor);
        this.useSuggestionButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/checkmark.png")));
        this.useSuggestionButton.setText("Use Suggestion");
        this.useSuggestionButton.addActionListener(new PersonalityGeneralUseListener(this));
        this.promptLabel.setText("What is your character's general personality?");
        this.helpButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/help.gif")));
        this.helpButton.setToolTipText("Open Help");
        this.helpButton.setBorderPainted(false);
        this.helpButton.setContentAreaFilled(false);
        this.helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.helpButton.setMaximumSize(new Dimension(23, 23));
        this.helpButton.setMinimumSize(new Dimension(23, 23));
        this.helpButton.setPreferredSize(new Dimension(23, 23));
        this.helpButton.addActionListener(new PersonalityGeneralHelpListener(this));
        // One column between container gaps. Horizontally the notes and spinner prefer 565 pixels
        // and grow; stretchable gaps push the help button and the continue button to the right
        // edge. Vertically: title and prompt beside help, then the two suggestion buttons, the
        // suggestion pane, the question label, the spinner, the notes area (preferred 227 high,
        // absorbing extra height), and the back/continue row.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.notesScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE).addComponent(this.suggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 334, Short.MAX_VALUE).addComponent(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addComponent(this.backButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE).addComponent(this.continueButton)).addGroup(layout.createSequentialGroup().addComponent(this.useSuggestionButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.toggleSuggestionButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(this.questionsLabel, GroupLayout.Alignment.LEADING).addComponent(this.questionSpinner, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addGap(10, 10, 10).addComponent(this.promptLabel))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.promptLabel)).addComponent(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(8, 8, 8).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.toggleSuggestionButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.useSuggestionButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.suggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.questionsLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.questionSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(17, 17, 17).addComponent(this.notesScroll, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.continueButton).addComponent(this.backButton)).addContainerGap()));
        // Assigned after layout but before refreshSuggestion, which reads frame.characterData;
        // moving refreshSuggestion above this line would dereference a null frame.
        this.frame = mainFrame;
        // Fifteen real questions sit between the "beginning" and "end" entries; the sentinels are
        // list members so the spinner can step onto them and the change handler can redirect.
        Object[] values = new Object[]{"beginning", "What do I like about this character?", "What do I hate about him or her?", "What does this character care about most?", "How is that threatened?", "What is his or her greatest obsession?", "What secret is he or she keeping?", "Does he or she have any hidden illnesses?", "What is this character most afraid of?", "What really annoys this character?", "What \"mistake\" is this character making in life?", "What's his or her I.Q.? (100 is average; 200, Supergenius.)", "What's this character's favorite music?", "Does this character have any pets?", "Should I change his or her gender?", "What does he or she do to have fun?", "end"};
        SpinnerListModel model = new SpinnerListModel(values);
        this.questionSpinner.setModel(model);
        // SpinnerListModel accepts only values from its list, so this string must match an entry
        // exactly; it selects the first real question rather than the "beginning" sentinel.
        this.questionSpinner.setValue("What do I like about this character?");
        ((JSpinner.DefaultEditor)this.questionSpinner.getEditor()).getTextField().setFont(new Font("SansSerif", Font.BOLD, 12));
        ((JSpinner.DefaultEditor)this.questionSpinner.getEditor()).getTextField().setForeground(new Color(106, 90, 205));
        // Loads the suggestion and saved notes before the document listener is added on the next
        // line, so this initial setRtfText raises no events for that listener.
        this.refreshSuggestion();
        this.notesEditor.getDocument().addDocumentListener(new PersonalityGeneralDocumentListener(this));
    }

    /**
     * Stores the editor content as RTF in characterData and sets modified; skipped while
     * refreshSuggestion is loading, so a load is not recorded as an edit.
     */
    public final void saveNotes() {
        if (!this.updating) {
            this.frame.characterData.personalityGeneral = this.notesEditor.getRtfText();
            this.frame.characterData.modified = true;
        }
    }

    /**
     * Overwrites both the suggestion area and the notes editor with the current characterData
     * values, discarding whatever the editor showed before; the suggestion comes from
     * getSuggestion with the fixed arguments "H" and "B".
     */
    public final void refreshSuggestion() {
        this.updating = true;
        this.suggestionArea.setText(this.frame.characterData.getSuggestion("H", "B"));
        this.notesEditor.setRtfText(this.frame.characterData.personalityGeneral);
        this.updating = false;
    }

    @Override
    public final void toggleItalic() {
        // Applies the frame's current toggle state instead of flipping the editor's own, so the
        // editor and the toolbar button agree afterwards; bold and underline below work the same
        // way.
        this.notesEditor.setItalic(this.frame.isItalicSelected());
    }

    @Override
    public final void toggleBold() {
        this.notesEditor.setBold(this.frame.isBoldSelected());
    }

    @Override
    public final void toggleUnderline() {
        this.notesEditor.setUnderline(this.frame.isUnderlineSelected());
    }

    @Override
    public final void alignLeft() {
        this.notesEditor.alignLeft();
    }

    @Override
    public final void alignCenter() {
        this.notesEditor.alignCenter();
    }

    @Override
    public final void alignRight() {
        this.notesEditor.alignRight();
    }

    @Override
    public final void setFontFamily(String family) {
        this.notesEditor.setFontFamily(family);
    }

    @Override
    public final void setFontSize(int size) {
        this.notesEditor.setFontSize(size);
    }

    @Override
    public final void setFontColor(Color color) {
        // The FormattingTarget colour command maps to the editor's setTextColor.
        this.notesEditor.setTextColor(color);
    }

    @Override
    public final void findReplace() {
        // Opens the editor's find/replace dialog, giving it the frame's current document name and
        // path.
        this.notesEditor.showDialog(this.frame.documentName, this.frame.documentPath);
    }

    @Override
    public final void spellCheck() {
        this.notesEditor.checkSpelling();
    }

    /**
     * Empty notes receive the suggestion as-is; otherwise two CRLF pairs come first, so notes
     * "Kind." become "Kind.", a blank line, then the suggestion text.
     * useSuggestionButtonActionPerformed repeats this logic.
     */
    public final void appendSuggestion() {
        if (this.notesEditor.getDocument().getLength() == 0) {
            this.notesEditor.appendText(this.suggestionArea.getText());
            return;
        }
        this.notesEditor.appendText("\r\n\r\n" + this.suggestionArea.getText());
    }

    /**
     * Navigation goes by tab keys: Continue shows "Pers2" and Go Back shows "Ennea3".
     */
    static void continueButtonActionPerformed(PersonalityGeneralPanel panel, ActionEvent event) {
        panel.frame.showTab("Pers2");
    }

    static void backButtonActionPerformed(PersonalityGeneralPanel panel, ActionEvent event) {
        panel.frame.showTab("Ennea3");
    }

    /**
     * The state is read before it is flipped: a pane that was collapsed is now open, so the button
     * offers "Hide Suggestion " with the close arrow; otherwise it returns to "Show Suggestion"
     * with the open arrow.
     */
    static void toggleSuggestionButtonActionPerformed(PersonalityGeneralPanel panel, ActionEvent event) {
        boolean collapsed = panel.suggestionPane.isCollapsed();
        panel.suggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            panel.toggleSuggestionButton.setText("Hide Suggestion ");
            panel.toggleSuggestionButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_close.png")));
            return;
        }
        panel.toggleSuggestionButton.setText("Show Suggestion");
        panel.toggleSuggestionButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_open.png")));
    }

    /**
     * SpinnerListModel does not wrap, so stepping past the last question lands on "end", which is
     * swapped for the first question, and stepping back from the first lands on "beginning", which
     * becomes the fun question. Neither replacement is a sentinel, so any nested change event this
     * setValue raises leaves the value alone, and the second check below then fails.
     */
    static void questionSpinnerStateChanged(PersonalityGeneralPanel panel, ChangeEvent event) {
        // "beginning" and "end" are sentinels that make the question list wrap around
        if (panel.questionSpinner.getValue().toString().equals("end")) {
            panel.questionSpinner.setValue("What do I like about this character?");
        }
        if (panel.questionSpinner.getValue().toString().equals("beginning")) {
            panel.questionSpinner.setValue("What does he or she do to have fun?");
        }
    }

    /**
     * Reads the attributes at the caret; bold, underline and italic are written to the frame only
     * when they differ from its current selection, while alignment, font family, size and colour
     * are written on every caret move.
     */
    static void notesEditorCaretUpdate(PersonalityGeneralPanel panel, CaretEvent event) {
        // keep the frame's formatting controls in step with the text at the caret
        AttributeSet attributes = panel.notesEditor.getCharacterAttributes();
        if (StyleConstants.isBold(attributes) != panel.frame.isBoldSelected()) {
            panel.frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != panel.frame.isUnderlineSelected()) {
            panel.frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != panel.frame.isItalicSelected()) {
            panel.frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // Exactly one button is set for left, center or right alignment, none for justified.
        panel.frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // getFontSize returns an int; boxing it lets the size be passed as text, for example 12
        // becomes "12".
        Integer fontSize = StyleConstants.getFontSize(attributes);
        panel.frame.setFontSizeSelection(fontSize.toString());
        panel.frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Gaining focus makes this panel the frame's formatting target under the key "Pers1" and
     * enables the formatting controls.
     */
    static void notesEditorFocusGained(PersonalityGeneralPanel panel, FocusEvent event) {
        panel.frame.selectFormattingTarget("Pers1");
        panel.frame.setFormattingEnabled(true);
    }

    /**
     * Losing focus only disables the controls; the target chosen on focus gain stays selected.
     */
    static void notesEditorFocusLost(PersonalityGeneralPanel panel, FocusEvent event) {
        panel.frame.setFormattingEnabled(false);
    }

    /**
     * Same rule as appendSuggestion: empty notes get the bare suggestion, otherwise it follows a
     * blank line made of two CRLF pairs.
     */
    static void useSuggestionButtonActionPerformed(PersonalityGeneralPanel panel, ActionEvent event) {
        if (panel.notesEditor.getDocument().getLength() == 0) {
            panel.notesEditor.appendText(panel.suggestionArea.getText());
            return;
        }
        panel.notesEditor.appendText("\r\n\r\n" + panel.suggestionArea.getText());
    }

    static void helpButtonActionPerformed(PersonalityGeneralPanel panel, ActionEvent event) {
        // Opens the frame's help at the "PersonalityGeneral" topic.
        panel.frame.showHelp("PersonalityGeneral");
    }
}
