/*
 * Builds the background-development page, which has a plain text area for the user's own notes and
 * a rich-text pane whose RTF is kept in the frame's character data. The constructor lays out the
 * widgets, then attaches the frame and loads both editors. Only after that does it register
 * document listeners, so the initial load is not seen as an edit. The frame's formatting toolbar
 * drives the pane through the FormattingTarget methods, and the caret and focus listeners report
 * the pane's state back. Listeners reach the panel through the package-visible frame, notesPane
 * and notesArea fields.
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

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public final class BackgroundNotesPanel extends JPanel implements FormattingTarget {

    /**
     * Null until the end of the constructor, and every listener and handler dereferences it.
     */
    MainFrame frame = null;

    // Set while stored text is loaded so the change is not recorded as an edit.
    private boolean updating = false;

    private JButton continueButton;
    private JButton goBackButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel notesLabel;
    private JLabel hintLabel;
    private JScrollPane editorScroll;
    private JScrollPane notesScroll;
    /**
     * Package-visible so the save and cancel listeners can read and reset it.
     */
    JTextArea notesArea;
    private JButton saveButton;
    /**
     * Rich-text editor whose RTF content is mirrored into the character data. The caret listener
     * reads its current attributes.
     */
    RichTextPane notesPane;

    public BackgroundNotesPanel(MainFrame frame) {

        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        editorScroll = new JScrollPane();
        notesPane = new RichTextPane();
        notesScroll = new JScrollPane();
        notesArea = new JTextArea();
        saveButton = new JButton();
        notesLabel = new JLabel();
        hintLabel = new JLabel();
        cancelButton = new JButton();
        helpButton = new JButton();

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Background - Further Development");

        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new BackgroundNotesContinueListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new BackgroundNotesGoBackListener(this));

        // Caret and focus listeners go on the rich pane only, so the plain notes area does not
        // drive the formatting toolbar.
        notesPane.addCaretListener(new BackgroundNotesCaretListener(this));
        notesPane.addFocusListener(new BackgroundNotesFocusListener(this));
        editorScroll.setViewportView(notesPane);

        // Five rows of 20 columns set the area's preferred size, which the vertical layout uses as
        // its fixed height. Word wrapping keeps long lines inside that width.
        notesArea.setColumns(20);
        notesArea.setLineWrap(true);
        notesArea.setRows(5);
        notesArea.setWrapStyleWord(true);
        notesScroll.setViewportView(notesArea);

        saveButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/save_sm.gif")));
        saveButton.setText("Save Notes");
        saveButton.addActionListener(new BackgroundNotesSaveListener(this));

        notesLabel.setText("My Character-Development Notes:");
        // The <html> prefix makes the label render as HTML, so the long hint wraps to the label's
        // width instead of being cut off.
        hintLabel.setText("<html>Add any further development that relates to the character's background below.  Keep notes for future use in the box above.");

        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/cancel.gif")));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new BackgroundNotesCancelListener(this));

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Minimum, maximum and preferred sizes are all 23 by 23, so the layout keeps the help
        // button square.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new BackgroundNotesHelpListener(this));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);

        // All rows share one column between the container gaps. In each button row, a gap whose
        // maximum is Short.MAX_VALUE absorbs extra width and pushes help, Continue and the
        // Cancel/Save pair to the right edge. The scroll panes and the hint stretch from a
        // preferred width of 561 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(editorScroll, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(titleLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 293, Short.MAX_VALUE)
                            .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(goBackButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 351, Short.MAX_VALUE)
                            .addComponent(continueButton))
                        .addComponent(notesScroll, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(notesLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 190, Short.MAX_VALUE)
                            .addComponent(cancelButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(saveButton))
                        .addComponent(hintLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // From top to bottom: title and help, then the notes label with Cancel and Save on a
        // shared baseline, the notes area at its preferred height, a fixed 22-pixel gap, the hint,
        // the rich pane and the navigation buttons. The rich pane alone can grow (preferred height
        // 23, maximum Short.MAX_VALUE), so it takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
                    .addComponent(notesScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(22, 22, 22)
                    .addComponent(hintLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(continueButton)
                        .addComponent(goBackButton))
                    .addContainerGap())
        );

        // Assigned only after the layout is built, but before loadNotes and the next line, because
        // both of them read it.
        this.frame = frame;
        loadNotes();
        // Loaded before this area's document listener is attached on the last line, so this
        // setText is not reported as an edit.
        notesArea.setText(this.frame.getNotesQuestions("bac"));
        // Puts the caret at the start of the text instead of after the inserted text.
        notesArea.select(0, 0);
        // Added after loadNotes so the first load fires no events here. Later loadNotes calls rely
        // on the updating flag instead.
        notesPane.getDocument().addDocumentListener(new BackgroundNotesDocumentListener(this));
        notesArea.getDocument().addDocumentListener(new BackgroundNotesAreaDocumentListener(this));
    }

    /**
     * On each change, for example every keystroke, serialises the whole rich pane to RTF, replaces
     * backgroundDevelopment with it and marks the character data modified. It does nothing while
     * updating is set.
     */
    public final void onNotesChanged() {
        if (!updating) {
            frame.characterData.backgroundDevelopment = notesPane.getRtfText();
            frame.characterData.modified = true;
        }
    }

    /**
     * Replaces the pane's content with the stored RTF. The updating flag stays set for the whole
     * call, so onNotesChanged ignores the document events this fires instead of writing them back
     * and flagging the data as modified.
     */
    public final void loadNotes() {
        updating = true;
        notesPane.setRtfText(frame.characterData.backgroundDevelopment);
        updating = false;
    }

    /**
     * Like toggleBold and toggleUnderline, passes the frame's current button state rather than
     * inverting the pane's own state, so the text follows what the button shows.
     */
    @Override
    public final void toggleItalic() {
        notesPane.setItalic(frame.isItalicSelected());
    }

    @Override
    public final void toggleBold() {
        notesPane.setBold(frame.isBoldSelected());
    }

    @Override
    public final void toggleUnderline() {
        notesPane.setUnderline(frame.isUnderlineSelected());
    }

    @Override
    public final void alignLeft() {
        notesPane.alignLeft();
    }

    @Override
    public final void alignCenter() {
        notesPane.alignCenter();
    }

    @Override
    public final void alignRight() {
        notesPane.alignRight();
    }

    @Override
    public final void setFontFamily(String fontFamily) {
        notesPane.setFontFamily(fontFamily);
    }

    /**
     * Size arrives here as an int, while the caret listener sends it back to the frame as text.
     */
    @Override
    public final void setFontSize(int fontSize) {
        notesPane.setFontSize(fontSize);
    }

    @Override
    public final void setFontColor(Color color) {
        notesPane.setTextColor(color);
    }

    @Override
    public final void findReplace() {
        notesPane.showDialog(frame.documentName, frame.documentPath);
    }

    @Override
    public final void spellCheck() {
        notesPane.checkSpelling();
    }

    /**
     * Static handlers take the panel explicitly, and this one switches the frame to the "Dia1"
     * tab.
     */
    static void handleContinue(BackgroundNotesPanel panel, ActionEvent event) {
        panel.frame.showTab("Dia1");
    }

    // Discards unsaved edits by reloading the stored notes.
    static void handleCancel(BackgroundNotesPanel panel, ActionEvent event) {
        // Only the plain notes area is restored, and the rich pane keeps its content.
        panel.notesArea.setText(panel.frame.getNotesQuestions("bac"));
        // Same light grey that the save listener sets after saving.
        panel.notesArea.setBackground(new Color(245, 245, 245));
    }

    static void handleHelp(BackgroundNotesPanel panel, ActionEvent event) {
        panel.frame.showHelp("BackgroundFurtherDev");
    }
}
