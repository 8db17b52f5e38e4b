/*
 * Builds the story-arc development tab from two text components: a plain notes area tied to the
 * frame's "arc" notes entry, and a rich-text editor tied to characterData.storyArcDevelopment. The
 * constructor builds the components, loads both texts and only then attaches document listeners,
 * so the initial load reaches no listener. Editor text goes back to the model through
 * copyNotesToModel, which the updating flag blocks while copyNotesFromModel is loading. As a
 * FormattingTarget, focus registers the panel with the frame as "Story3". Caret moves push the
 * caret's attributes into the frame's controls, and those controls push formatting back into the
 * editor.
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

public final class StoryArcPanel2 extends JPanel
		implements FormattingTarget {

	/**
	 * Stays null until the constructor assigns it after initComponents, so nothing run from
	 * initComponents may use it.
	 */
	MainFrame frame =  null;
	/**
	 * True only while copyNotesFromModel is writing into the editor; copyNotesToModel checks it so
	 * that load is never written back.
	 */
	private boolean updating = false;

	public StoryArcPanel2(MainFrame mainFrame) {
		// Must run first, because it creates editor and arcArea, which every later line of the
		// constructor uses.
		initComponents();
		this.frame = mainFrame;
		copyNotesFromModel();
		arcArea.setText(frame.getNotesQuestions("arc"));
		// Collapses the selection to offset 0 so the caret starts at the top of the loaded notes
		// rather than where setText left it.
		arcArea.select(0, 0);
		// Both document listeners are added only after both texts are loaded, so neither the RTF
		// load nor arcArea.setText above reaches them.
		editor.getDocument().addDocumentListener(new StoryArcNotesDocumentListener(this));
		arcArea.getDocument().addDocumentListener(new StoryArcNotesAreaDocumentListener(this));
	}

	public final void copyNotesToModel() {

		// When not loading, stores the editor's RTF in the character data and marks it modified,
		// so loading from the model never counts as a user edit.
		if (!updating) {
			frame.characterData.storyArcDevelopment = editor.getRtfText();
			frame.characterData.modified = true;
		}
	}


	public final void copyNotesFromModel() {

		// The flag brackets setRtfText, so any copyNotesToModel call made during the load returns
		// without writing or setting modified.
		updating = true;
		editor.setRtfText(frame.characterData.storyArcDevelopment);
		updating = false;
	}

	////////////////////////////////////FORMATTING/////////////////////////////////////
	@Override
	public final void toggleItalic() {
		// Applies the frame's current toggle state instead of flipping the editor's own state, so
		// text and toolbar end up agreeing; toggleBold and toggleUnderline work the same way.
		editor.setItalic(frame.isItalicSelected());
	}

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
	public final void setFontSize(int size) {
		editor.setFontSize(size);
	}

	@Override
	public final void setFontColor(Color color) {
		editor.setTextColor(color);
	}

	@Override
	public final void findReplace() {
		editor.showDialog(frame.documentName, frame.documentPath);
	}

	@Override
	public final void spellCheck() {
		editor.checkSpelling();
	}

	void continueButtonActionPerformed(ActionEvent event) {
		frame.showTab("Story4");
	}

	void goBackButtonActionPerformed(ActionEvent event) {
		frame.showTab("Story2");
	}

	// mirrors the attributes at the caret in the frame's formatting controls
	void editorCaretUpdate(CaretEvent event) {
		AttributeSet attributes = editor.getCharacterAttributes();
		// Bold, underline and italic go to the frame only when they differ from its current state,
		// while alignment, font family, size and color are set on every caret move.
		if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
			frame.setBoldSelected(StyleConstants.isBold(attributes));
		}
		if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
			frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
		}
		if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
			frame.setItalicSelected(StyleConstants.isItalic(attributes));
		}
		// At most one alignment toggle ends up selected, and a justified paragraph clears all
		// three. With no alignment attribute, StyleConstants reports ALIGN_LEFT, so Left is
		// selected.
		frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
		frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
		frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
		frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
		// The size goes to the frame as text, so 14 becomes "14"; with no size attribute
		// StyleConstants reports 12.
		frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
		frame.setFontColor(StyleConstants.getForeground(attributes));
	}

	void editorFocusGained(FocusEvent event) {
		// Registers this panel as the frame's formatting target under "Story3" before enabling the
		// controls, so toolbar actions reach this editor. Losing focus only disables the controls
		// and leaves the target as it is.
		frame.selectFormattingTarget("Story3");
		frame.setFormattingEnabled(true);
	}

	void editorFocusLost(FocusEvent event) {
		frame.setFormattingEnabled(false);
	}

	void saveButtonActionPerformed(ActionEvent event) {
		// Hands the area's current text to the frame under the "arc" key, then returns the area to
		// light gray.
		frame.saveNotesEntry("arc", arcArea.getText());
		arcArea.setBackground(new Color(245, 245, 245));
	}

	void cancelButtonActionPerformed(ActionEvent event) {
		// Discards unsaved edits by reloading the "arc" entry from the frame. The area's document
		// listener is attached by now, so it sees this reload as a change, and the background is
		// reset only afterwards.
		arcArea.setText(frame.getNotesQuestions("arc"));
		arcArea.setBackground(new Color(245, 245, 245));
	}

	void helpButtonActionPerformed(ActionEvent event) {
		frame.showHelp("StoryFurtherDev");
	}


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
	 * arcArea and editor are package-private, unlike the other components, so other classes in
	 * app.ui can reach them.
	 */
	JTextArea arcArea;
	private JButton saveButton;
	RichTextPane editor;


	private void initComponents() {

		// Every component is created before any is configured, because the listeners and the
		// layout below refer to all of them.
		titleLabel = new JLabel();   
		continueButton = new JButton();
		goBackButton = new JButton();
		editorScroll = new JScrollPane();
		editor = new RichTextPane();  
		notesScroll = new JScrollPane();        
		arcArea = new JTextArea();
		saveButton = new JButton();
		notesLabel = new JLabel();
		hintLabel = new JLabel();
		cancelButton = new JButton();
		helpButton = new JButton();

		titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
		titleLabel.setForeground(new Color(0, 0, 102));
		titleLabel.setText("Story Arc - Further Development");

		// Icons load from the classpath under /cyraro/images. A missing file gives a null URL, on
		// which the ImageIcon constructor throws, so each image must be present.
		continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
		continueButton.setText("Continue");
		continueButton.setBorderPainted(false);
		continueButton.setContentAreaFilled(false);
		continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// LEADING puts the text before the arrow icon, so Continue reads text then arrow, while Go
		// Back keeps the icon first.
		continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
		continueButton.addActionListener(new StoryArcNotesContinueListener(this));

		goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
		goBackButton.setText("Go Back");
		goBackButton.setBorderPainted(false);
		goBackButton.setContentAreaFilled(false);
		goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		goBackButton.addActionListener(new StoryArcNotesGoBackListener(this));
		editor.addCaretListener(new StoryArcNotesCaretListener(this));
		editor.addFocusListener(new StoryArcNotesFocusListener(this));
		editorScroll.setViewportView(editor);

		arcArea.setColumns(20);
		// Long lines wrap at word boundaries within the 20-column, 5-row preferred size instead of
		// scrolling sideways.
		arcArea.setLineWrap(true);
		arcArea.setRows(5);
		arcArea.setWrapStyleWord(true);
		notesScroll.setViewportView(arcArea);

		saveButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/save_sm.gif")));
		saveButton.setText("Save Notes");
		saveButton.addActionListener(new StoryArcNotesSaveListener(this));

		notesLabel.setText("My Character-Development Notes:");

		// The <html> prefix lets the label wrap its long hint over several lines to fit the width
		// the layout gives it.
		hintLabel.setText("<html>Add any further development that relates to the character's story arc below.  Keep notes for future use in the box above.");

		cancelButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/cancel.gif")));
		cancelButton.setText("Cancel");
		cancelButton.addActionListener(new StoryArcNotesCancelListener(this));

		helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
		helpButton.setToolTipText("Open Help");
		helpButton.setBorderPainted(false);
		helpButton.setContentAreaFilled(false);
		helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Minimum, maximum and preferred sizes are all 23x23, so the layout cannot resize the help
		// button.
		helpButton.setMaximumSize(new Dimension(23, 23));
		helpButton.setMinimumSize(new Dimension(23, 23));
		helpButton.setPreferredSize(new Dimension(23, 23));
		helpButton.addActionListener(new StoryArcNotesHelpListener(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally everything sits in one column between container gaps. The two scroll panes
		// and the hint prefer 561 pixels and may grow. In the title, notes-header and navigation
		// rows, a stretchable gap pushes the right-hand controls to the right edge.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(editorScroll, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
								.addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
										.addComponent(titleLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 312, Short.MAX_VALUE)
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
														.addContainerGap()));
		// Vertically the rows stack the title, the notes header, the notes area at preferred
		// height, a fixed 22-pixel gap, the hint, the editor and the navigation buttons. Only the
		// editor's scroll pane has an unbounded maximum, so it takes all extra height.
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
												.addContainerGap()));
	}

}
