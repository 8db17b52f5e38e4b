/*
 * A Swing panel for the personality further-development step. A rich-text pane edits the
 * character's personalityFurtherDev text, and a plain text area holds free notes that the frame
 * keeps under the "per" key. The constructor builds and lays out the components, takes the
 * MainFrame reference, loads both texts, and only then attaches the document listeners. Each
 * listener object is built with a reference to the panel, and the static handlers take the panel
 * as their first argument. The FormattingTarget methods pass the frame's toolbar commands on to
 * the rich-text pane.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class PersonalityFurtherDevPanel extends JPanel implements FormattingTarget{
	
	/**
	 * Stays null until the end of the constructor, and loadNotes, storeNotes and every handler
	 * dereference it, so none of them may run before that assignment.
	 */
	MainFrame frame = null;
    /**
     * True only while loadNotes runs, so that storeNotes does not copy text or set the modified
     * flag during a programmatic load.
     */
    private boolean updating = false;
    private JButton continueButton;
    private JButton goBackButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel notesLabel;
    private JLabel instructionLabel;
    private JScrollPane notesPaneScroll;
    private JScrollPane notesAreaScroll;
    /**
     * Package-private so the static handlers can read and reset it; its text goes to the frame
     * under the "per" key.
     */
    JTextArea notesArea;
    private JButton saveButton;
    /**
     * Package-private rich-text editor whose RTF is mirrored into
     * characterData.personalityFurtherDev.
     */
    RichTextPane notesPane;
    
    //Construction
    public PersonalityFurtherDevPanel(MainFrame frameRef){
        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        notesPaneScroll = new JScrollPane();
        notesPane = new RichTextPane();
        notesAreaScroll = new JScrollPane();
        notesArea = new JTextArea();
        saveButton = new JButton();
        notesLabel = new JLabel();
        instructionLabel = new JLabel();
        cancelButton = new JButton();
        helpButton = new JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Personality - Further Development");

        // Icons load from the classpath; if an image is missing, getResource returns null and
        // building the ImageIcon fails, so the panel cannot be constructed.
        continueButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/"+ "arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
                continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so the right arrow follows the word "Continue".
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new PersonalityFurtherDevContinueListener(this));

        goBackButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/"+ "arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new PersonalityFurtherDevGoBackListener(this));

        // The caret and focus listeners keep the frame's formatting toolbar in step with this
        // pane.
        notesPane.addCaretListener(new PersonalityFurtherDevCaretListener(this));
        notesPane.addFocusListener(new PersonalityFurtherDevFocusListener(this));
        notesPaneScroll.setViewportView(notesPane);

        // Twenty columns by five rows sets only the preferred size; wrapping breaks at word
        // boundaries, not mid-word.
        notesArea.setColumns(20);
        notesArea.setLineWrap(true);
        notesArea.setRows(5);
        notesArea.setWrapStyleWord(true);
        notesAreaScroll.setViewportView(notesArea);

        saveButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/"+ "save_sm.gif")));
        saveButton.setText("Save Notes");
        saveButton.addActionListener(new PersonalityFurtherDevSaveListener(this));

        notesLabel.setText("My Character-Development Notes:");

        // The html prefix lets the JLabel wrap this long sentence to the panel width.
        instructionLabel.setText("<html>Add any further development that relates to the character's personality below.  Keep notes for future use in the box above.");

        cancelButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/"+ "cancel.gif")));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new PersonalityFurtherDevCancelListener(this));

        helpButton.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/"+ "help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
                helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Minimum, preferred and maximum are all 23 by 23, so the icon-only help button stays a
        // fixed square.
        helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
        helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
        helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
        helpButton.addActionListener(new PersonalityFurtherDevHelpListener(this));

        // All rows share one column between container gaps. The two scroll panes and the
        // instruction label prefer 561 pixels and can grow without limit, and the stretchable gaps
        // of 301, 351 and 190 push the help, continue, cancel and save buttons to the right edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(notesPaneScroll, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                        .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(titleLabel)
                            .addPreferredGap(ComponentPlacement.RELATED, 301, Short.MAX_VALUE)
                            .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(goBackButton)
                            .addPreferredGap(ComponentPlacement.RELATED, 351, Short.MAX_VALUE)
                            .addComponent(continueButton))
                        .addComponent(notesAreaScroll, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                        .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(notesLabel)
                            .addPreferredGap(ComponentPlacement.RELATED, 190, Short.MAX_VALUE)
                            .addComponent(cancelButton)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(saveButton))
                        .addComponent(instructionLabel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Vertically, the notes area is held at its preferred five-row height with a fixed
        // 22-pixel gap below it, while the notes pane prefers 23 pixels but takes up all remaining
        // height up to Short.MAX_VALUE.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(titleLabel)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(notesLabel)
                        .addComponent(saveButton)
                        .addComponent(cancelButton))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(notesAreaScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(22, 22, 22)
                    .addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(notesPaneScroll, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(continueButton)
                        .addComponent(goBackButton))
                    .addContainerGap())
        );

		// Assigned only after layout; loadNotes and getNotesQuestions below depend on it.
		frame = frameRef;

        // The text is loaded before the document listeners are attached, so the initial load does
        // not reach them.
        loadNotes();
        notesArea.setText(frame.getNotesQuestions("per"));
        // Puts the caret at the start so the area shows the top of the loaded notes.
        notesArea.select(0, 0);
        // Listeners are added only after both texts are set, so only later edits reach them.
        notesPane.getDocument().addDocumentListener(new PersonalityFurtherDevDocumentListener(this));
        notesArea.getDocument().addDocumentListener(new PersonalityFurtherDevNotesAreaListener(this));

    }
	
	/**
	 * Copies the pane's RTF into the character data and flags it modified; it does nothing while
	 * loadNotes has updating set.
	 */
	public final void storeNotes(){
        if(!updating){ //Ensures variable isn't changed on loadNotes()
            frame.characterData.personalityFurtherDev=notesPane.getRtfText();
            frame.characterData.modified=true;
        }
    }
    /**
     * Sets the flag before setRtfText and clears it after, so document changes caused by the load
     * are not written back by storeNotes.
     */
    public final void loadNotes(){
        updating=true;
        notesPane.setRtfText(frame.characterData.personalityFurtherDev);
        updating=false;
    }

    /**
     * Reads the toolbar's current state instead of flipping the pane's, so the selection ends up
     * matching the toolbar button.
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

    /**
     * The font family, size and colour setters pass the toolbar's choice straight to the pane.
     */
    @Override
    public final void setFontFamily(String family) {
        notesPane.setFontFamily(family);
    }

    @Override
    public final void setFontSize(int size) {
        notesPane.setFontSize(size);
    }

    @Override
    public final void setFontColor(Color color) {
        notesPane.setTextColor(color);
    }

    @Override
    public final void findReplace() {
        // The find/replace dialog is given the frame's document name and path.
        notesPane.showDialog(frame.documentName,frame.documentPath);
    }

    @Override
    public final void spellCheck() {
        notesPane.checkSpelling();
    }

    /**
     * Continue moves to the "Psych1" tab and Go Back to "Pers2"; the event argument is unused.
     */
    static void continueActionPerformed(PersonalityFurtherDevPanel panel, ActionEvent event) {
        panel.frame.showTab("Psych1");
    }

    static void goBackActionPerformed(PersonalityFurtherDevPanel panel, ActionEvent event) {
        panel.frame.showTab("Pers2");
    }

    //Mirrors the formatting at the caret into the frame's toolbar
    static void notesPaneCaretUpdate(PersonalityFurtherDevPanel panel, CaretEvent event) {
        // Attributes at the caret, which drive every toolbar state set below.
        AttributeSet attributes = panel.notesPane.getCharacterAttributes();
        // Bold, underline and italic are only pushed to the frame when they differ from what it
        // already shows.
        if (StyleConstants.isBold(attributes) != panel.frame.isBoldSelected()) {
            panel.frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != panel.frame.isUnderlineSelected()) {
            panel.frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != panel.frame.isItalicSelected()) {
            panel.frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // Alignment buttons are set every time; for a left, centre or right value exactly one
        // becomes true, and any other value leaves all three false.
        panel.frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // Boxed so toString can produce the string the size selector takes, e.g. 12 becomes "12".
        Integer fontSize = StyleConstants.getFontSize(attributes);
        panel.frame.setFontSizeSelection(fontSize.toString());
        panel.frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Gaining focus registers this panel as the formatting target under "Pers3" and enables the
     * toolbar; losing focus disables it again.
     */
    static void notesPaneFocusGained(PersonalityFurtherDevPanel panel, FocusEvent event) {
        panel.frame.selectFormattingTarget("Pers3");
        panel.frame.setFormattingEnabled(true);
    }

    static void notesPaneFocusLost(PersonalityFurtherDevPanel panel, FocusEvent event) {
        panel.frame.setFormattingEnabled(false);
    }

    /**
     * Hands the notes text to the frame under "per", then sets the area background to light grey
     * (245, 245, 245).
     */
    static void saveActionPerformed(PersonalityFurtherDevPanel panel, ActionEvent event) {
        panel.frame.saveNotesEntry("per", panel.notesArea.getText());
        panel.notesArea.setBackground(new Color(245, 245, 245));
    }

    /**
     * Reloads the notes from the frame, which discards unsaved edits; setText also fires the
     * notes-area document listener before the background is reset.
     */
    static void cancelActionPerformed(PersonalityFurtherDevPanel panel, ActionEvent event) {
        panel.notesArea.setText(panel.frame.getNotesQuestions("per"));
        panel.notesArea.setBackground(new Color(245, 245, 245));
    }

    /**
     * Opens help under the "PersonalityFurtherDev" key.
     */
    static void helpActionPerformed(PersonalityFurtherDevPanel panel, ActionEvent event) {
        panel.frame.showHelp("PersonalityFurtherDev");
    }
}
