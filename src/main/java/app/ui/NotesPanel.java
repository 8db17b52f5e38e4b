/*
 * Builds the character-notes page: a rich-text editor whose RTF content lives in the main frame's
 * shared character data, plus back, continue and help buttons. The constructor lays out the
 * components, stores the frame, loads the saved notes, and only then attaches the document
 * listener. Edits flow out through saveText, which marks the data modified. loadText fills the
 * editor with the updating flag raised so that the fill is not written back. Toolbar commands
 * reach the editor through the FormattingTarget methods, and caret moves copy the formatting at
 * the caret back into the toolbar.
 */
package app.ui;

import cyraro.MainFrame;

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
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class NotesPanel extends JPanel implements cyraro.FormattingTarget {
    /**
     * Stays null until the end of the constructor; loadText, saveText and the button, caret and
     * focus handlers all dereference it, so none of them may run before it is set.
     */
    MainFrame frame = null;
    // Set while the editor is being filled, so the change listener does not write the text back
    private boolean updating = false;
    private JButton continueButton;
    private JButton backButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel hintLabel;
    private JScrollPane scrollPane;
    /**
     * Package-private; its content is read and written as RTF through getRtfText and setRtfText.
     */
    cyraro.RichTextPane editor;

    public NotesPanel(MainFrame mainFrame) {
        titleLabel = new JLabel();
        continueButton = new JButton();
        backButton = new JButton();
        scrollPane = new JScrollPane();
        editor = new cyraro.RichTextPane();
        hintLabel = new JLabel();
        helpButton = new JButton();
        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Character Notes");
        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        // The hand cursor is shown over these flat, borderless buttons.
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The text is placed before the arrow icon.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new CharacterNotesContinueListener(this));
        backButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        backButton.setText("Go Back");
        backButton.setBorderPainted(false);
        backButton.setContentAreaFilled(false);
        backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        backButton.addActionListener(new CharacterNotesGoBackListener(this));
        editor.addCaretListener(new CharacterNotesCaretListener(this));
        editor.addFocusListener(new CharacterNotesFocusAdapter(this));
        scrollPane.setViewportView(editor);
        hintLabel.setText("Add notes or brainstorm ideas in this area.");
        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Minimum, preferred and maximum are all 23x23, so the layout keeps the help button at
        // that size instead of stretching it.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new CharacterNotesHelpListener(this));

        GroupLayout groupLayout = new GroupLayout(this);
        this.setLayout(groupLayout);
        // Horizontally the scroll pane spans the width (preferred 504, no maximum). The 368 and
        // 294 gaps can grow without limit, which pushes the help and continue buttons to the right
        // edge as the panel widens.
        groupLayout.setHorizontalGroup(
                groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(groupLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                                        .addGroup(groupLayout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 368, Short.MAX_VALUE)
                                                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(groupLayout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(hintLabel))
                                        .addGroup(groupLayout.createSequentialGroup()
                                                .addComponent(backButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 294, Short.MAX_VALUE)
                                                .addComponent(continueButton)))
                                .addContainerGap())
        );
        // Vertically the scroll pane absorbs any extra height (preferred 240), with an 18-pixel
        // gap above the button row. The two navigation buttons share a text baseline.
        groupLayout.setVerticalGroup(
                groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(groupLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(groupLayout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(hintLabel))
                                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(continueButton)
                                        .addComponent(backButton))
                                .addContainerGap())
        );

        // The frame must be stored before loadText, which reads the notes from
        // frame.characterData.
        frame = mainFrame;
        loadText();
        // Attached after the first load, so filling the editor here fires no document events to
        // this listener and the data is not marked modified just by opening the page.
        editor.getDocument().addDocumentListener(new CharacterNotesDocumentListener(this));
    }

    
    /**
     * Copies the editor's RTF into the shared character data and sets the modified flag. It is
     * skipped while loadText is filling the editor, so a load never counts as an edit.
     */
    public final void saveText() {
        if (!updating) {
            frame.characterData.notes = editor.getRtfText();
            frame.characterData.modified = true;
        }
    }

    

    /**
     * Raises updating around setRtfText so that document events fired by the fill make saveText
     * return without writing; the flag is cleared straight afterwards.
     */
    public final void loadText() {
        updating = true;
        editor.setRtfText(frame.characterData.notes);
        updating = false;
    }

    /**
     * Sets italic to the frame's current toggle state rather than flipping the editor's own state,
     * so the editor follows whatever the toolbar shows.
     */
    @Override
    public final void toggleItalic() {
        editor.setItalic(frame.isItalicSelected());
    }

    /**
     * Same pattern as italic: the bold state is taken from the frame's toggle.
     */
    @Override
    public final void toggleBold() {
        editor.setBold(frame.isBoldSelected());
    }

    @Override
    public final void toggleUnderline() {
        editor.setUnderline(frame.isUnderlineSelected());
    }

    @Override
    public final void alignLeft() {
        editor.alignLeft();
    }

    @Override
    public final void alignCenter() {
        editor.alignCenter();
    }

    @Override
    public final void alignRight() {
        editor.alignRight();
    }

    @Override
    public final void setFontFamily(String fontFamily) {
        editor.setFontFamily(fontFamily);
    }

    @Override
    public final void setFontSize(int fontSize) {
        editor.setFontSize(fontSize);
    }

    @Override
    public final void setFontColor(Color color) {
        editor.setTextColor(color);
    }

    /**
     * The frame's current document name and path are handed to the editor's dialog.
     */
    @Override
    public final void findReplace() {
        editor.showDialog(frame.documentName, frame.documentPath);
    }

    @Override
    public final void spellCheck() {
        editor.checkSpelling();
    }

    /**
     * Switches the main frame to the tab keyed "Pad1".
     */
    void continueButton_actionPerformed(ActionEvent e) {
        frame.showTab("Pad1");
    }

    /**
     * Switches the main frame to the tab keyed "Story4".
     */
    void backButton_actionPerformed(ActionEvent e) {
        frame.showTab("Story4");
    }

    // Mirrors the formatting at the caret into the main frame's toolbar
    void editor_caretUpdate(CaretEvent e) {
        // Reads the attributes at the caret. For bold, underline and italic the toolbar is updated
        // only when its state differs from the text's.
        AttributeSet attributes = editor.getCharacterAttributes();
        if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
            frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
            frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
            frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // Exactly one of the three toggles ends up selected for a left, centred or right alignment.
        frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        // Font family, size and colour are pushed every time. The size goes across as text, so 12
        // becomes "12".
        frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Registers this panel as the frame's formatting target under the name "Notes" before enabling
     * the formatting controls.
     */
    void editor_focusGained(FocusEvent e) {
        frame.selectFormattingTarget("Notes");
        frame.setFormattingEnabled(true);
    }

    /**
     * Only disables the formatting controls; the target chosen on focus gain is left as it is.
     */
    void editor_focusLost(FocusEvent e) {
        frame.setFormattingEnabled(false);
    }

    /**
     * Opens the help topic keyed "CharacterNotes".
     */
    void helpButton_actionPerformed(ActionEvent e) {
        frame.showHelp("CharacterNotes");
    }
}
