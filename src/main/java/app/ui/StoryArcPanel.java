/*
 * Panel where the user writes how the character changes across the story, stored as rich text in
 * mainFrame.characterData.storyArc. A spinner steps through a fixed list of guiding questions,
 * wrapping from the last question to the first and back. A collapsible pane shows a read-only
 * suggestion from the character data, and either use-suggestion path appends that text to the
 * editor. As in the other editor panels, reloadStory and saveEditorText move the text between the
 * data and the editor, guarded by suppressSync. The formatting and caret methods sync the editor
 * with the main frame's toolbar.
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

public final class StoryArcPanel extends JPanel
		implements FormattingTarget {

	/**
	 * Provides characterData, the shared record read by reloadStory and written by saveEditorText,
	 * along with the toolbar state.
	 */
	MainFrame mainFrame = null;

	/**
	 * initComponents must run first because it creates the spinner and editor used below, and
	 * mainFrame must be set before reloadStory reads characterData.
	 */
	public StoryArcPanel(MainFrame mainFrame) {
		initComponents();
		this.mainFrame = mainFrame;
		// Twelve entries: ten questions at indexes 1 to 10, with the markers "beginning" and "end"
		// at indexes 0 and 11 used by questionSpinnerStateChanged to wrap around.
		Object[] items = new Object[12];
		items[0] = "beginning";
		items[1] = "What mistake is this character making in life?";
		items[2] = "What incorrect attitude does he or she possess?";
		items[3] = "How has this affected his or her life?";
		items[4] = "In what way has this attitude barred him or her from getting what he or she wants?";
		items[5] = "Generally, what would have to happen to change this character?";
		items[6] = "What are some specific events that show this character the error of his ways?";
		items[7] = "Is this change positive or negative?";
		items[8] = "How does that change affect the story?";
		items[9] = "What could happen that would cause a relapse near the end of the story?";
		items[10] = "What act would prove this character has changed?";
		items[11] = "end";
		SpinnerListModel model = new SpinnerListModel(items);
		// The editor's text field is styled after setModel because setting a model gives the
		// spinner a new editor, and styling applied earlier would be lost.
		questionSpinner.setModel(model);
		// A SpinnerListModel starts on its first element, so this moves the spinner off the
		// "beginning" marker onto the first real question.
		questionSpinner.setValue("What mistake is this character making in life?");
		((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().setFont(new Font("SansSerif", Font.BOLD, 12));
		((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().setForeground(new Color(106, 90, 205));
		// Loads the suggestion and the saved arc before the document listener is registered, so
		// the initial fill sends that listener no events.
		reloadStory();
		storyEditor.getDocument().addDocumentListener(new StoryArcDocumentListener(this));
	}

	// Set while the editor is being filled from the data, so that the change is not written back
	private boolean suppressSync = false;

	/**
	 * Stores the editor's RTF in the shared data and flags it as modified; it is skipped while
	 * reloadStory is filling the editor.
	 */
	public final void saveEditorText() {
		if (!suppressSync) {
			mainFrame.characterData.storyArc = storyEditor.getRtfText();
			mainFrame.characterData.modified = true;
		}
	}

	/**
	 * suppressSync covers both fills, so changes caused by the reload are not saved back as edits.
	 */
	public final void reloadStory() {
		suppressSync = true;
		// The suggestion text comes from characterData.getSuggestion called with the fixed
		// arguments "A" and "K".
		suggestionArea.setText(mainFrame.characterData.getSuggestion("A", "K"));
		storyEditor.setRtfText(mainFrame.characterData.storyArc);
		suppressSync = false;
	}

	@Override
	public final void toggleItalic() {
		// Applies the toolbar's current italic state rather than toggling, so editor and button
		// stay in step; bold and underline do the same.
		storyEditor.setItalic(mainFrame.isItalicSelected());
	}

	@Override
	public final void toggleBold() {
		storyEditor.setBold(mainFrame.isBoldSelected());
	}

	@Override
	public final void toggleUnderline() {
		storyEditor.setUnderline(mainFrame.isUnderlineSelected());
	}

	@Override
	public final void alignLeft() {
		storyEditor.alignLeft();
	}

	@Override
	public final void alignCenter() {
		storyEditor.alignCenter();
	}

	@Override
	public final void alignRight() {
		storyEditor.alignRight();
	}

	@Override
	public final void setFontFamily(String fontFamily) {
		storyEditor.setFontFamily(fontFamily);
	}

	@Override
	public final void setFontSize(int fontSize) {
		storyEditor.setFontSize(fontSize);
	}

	@Override
	public final void setFontColor(Color color) {
		storyEditor.setTextColor(color);
	}

	@Override
	public final void findReplace() {
		// Opens the editor's find/replace dialog with the main frame's document name and path.
		storyEditor.showDialog(mainFrame.documentName, mainFrame.documentPath);
	}

	@Override
	public final void spellCheck() {
		storyEditor.checkSpelling();
	}

	/**
	 * Appends the current suggestion to the arc. In an empty editor it goes in as-is; otherwise
	 * two CRLF pairs come first, so after existing text "Intro" the suggestion starts two lines
	 * lower with one blank line between.
	 */
	public final void appendSuggestion() {
		if (storyEditor.getDocument().getLength() == 0) {
			storyEditor.appendText(suggestionArea.getText());
		} else {
			storyEditor.appendText("\r\n\r\n" + suggestionArea.getText());
		}
	}

	/**
	 * Continue moves on to the "Story2" tab, and Go Back below returns to "Rel3".
	 */
	void continueButtonActionPerformed(ActionEvent e) {
		mainFrame.showTab("Story2");
	}

	void goBackButtonActionPerformed(ActionEvent e) {
		mainFrame.showTab("Rel3");
	}

	/**
	 * Expands or collapses the suggestion pane and updates the button to offer the opposite
	 * action.
	 */
	void toggleSuggestionButtonActionPerformed(ActionEvent e) {
		// The state is read before the flip, so "collapsed" true means the pane has just opened
		// and the button should now say "Hide Suggestion ".
		boolean collapsed = suggestionPane.isCollapsed();
		suggestionPane.setCollapsed(!collapsed);
		if (collapsed) {
			toggleSuggestionButton.setText("Hide Suggestion ");
			toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
			return;
		}
		toggleSuggestionButton.setText("Show Suggestion");
		toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
	}

	// The "beginning" and "end" markers make the question list wrap around
	void questionSpinnerStateChanged(ChangeEvent e) {
		// Stepping forward from the last question lands on "end" at index 11, which is replaced
		// with the first question at index 1. Stepping back from the first question lands on
		// "beginning" at index 0, which is replaced with the last question at index 10.
		if (questionSpinner.getValue().toString().equals("end")) {
			// This setValue fires the change event again, but the new value is a real question, so
			// neither check matches and the handler stops after that one extra call.
			questionSpinner.setValue("What mistake is this character making in life?");
		}
		if (questionSpinner.getValue().toString().equals("beginning")) {
			questionSpinner.setValue("What act would prove this character has changed?");
		}
	}

	// Shows the formatting at the caret in the main frame's toolbar
	void storyEditorCaretUpdate(CaretEvent e) {
		// Reads the attributes at the caret to mirror them in the toolbar.
		AttributeSet attributes = storyEditor.getCharacterAttributes();
		// Bold, underline and italic are pushed only when they differ from the toolbar's state,
		// while alignment, font family, size and color are pushed on every caret move.
		if (StyleConstants.isBold(attributes) != mainFrame.isBoldSelected()) {
			mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
		}
		if (StyleConstants.isUnderline(attributes) != mainFrame.isUnderlineSelected()) {
			mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
		}
		if (StyleConstants.isItalic(attributes) != mainFrame.isItalicSelected()) {
			mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
		}
		// At most one alignment button ends up selected; ALIGN_RIGHT, for example, selects right
		// and clears left and center.
		mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
		mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
		mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
		mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
		// The point size goes to the toolbar as a string, so a size of 14 becomes "14".
		mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
		mainFrame.setFontColor(StyleConstants.getForeground(attributes));
	}

	void storyEditorFocusGained(FocusEvent e) {
		// Registers this editor as the toolbar's target, then enables formatting; the focus-lost
		// method below disables it again.
		mainFrame.selectFormattingTarget("Story1");
		mainFrame.setFormattingEnabled(true);
	}

	void storyEditorFocusLost(FocusEvent e) {
		mainFrame.setFormattingEnabled(false);
	}

	/**
	 * Works like appendSuggestion: the suggestion is appended directly to an empty editor,
	 * otherwise after "\r\n\r\n" so one blank line separates it from the existing text.
	 */
	void useSuggestionButtonActionPerformed(ActionEvent e) {
		if (storyEditor.getDocument().getLength() == 0) {
			storyEditor.appendText(suggestionArea.getText());
			return;
		}
		storyEditor.appendText("\r\n\r\n" + suggestionArea.getText());
	}

	void helpButtonActionPerformed(ActionEvent e) {
		mainFrame.showHelp("StoryArc");
	}

	private JButton continueButton;
	private JButton goBackButton;
	private JButton helpButton;
	private JLabel titleLabel;
	private JLabel promptLabel;
	private JLabel questionsLabel;
	private JScrollPane suggestionScroll;
	private JScrollPane editorScroll;
	JSpinner questionSpinner;
	JTextArea suggestionArea;
	JXCollapsiblePane suggestionPane;
	JButton toggleSuggestionButton;
	RichTextPane storyEditor;
	private JButton useSuggestionButton;

	/**
	 * Creates every widget, wires the listeners back to this panel's methods, and builds the
	 * GroupLayouts for the suggestion pane and the panel.
	 */
	private void initComponents() {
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
		storyEditor = new RichTextPane();
		useSuggestionButton = new JButton();
		promptLabel = new JLabel();
		helpButton = new JButton();

		//---- titleLabel ----
		titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
		titleLabel.setForeground(new Color(0, 0, 102));
		titleLabel.setText("Story Arc");

		//---- continueButton ----
		continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
		continueButton.setText("Continue");
		continueButton.setBorderPainted(false);
		continueButton.setContentAreaFilled(false);
		continueButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
		continueButton.addActionListener(new StoryArcContinueListener(this));

		//---- goBackButton ----
		goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
		goBackButton.setText("Go Back");
		goBackButton.setBorderPainted(false);
		goBackButton.setContentAreaFilled(false);
		goBackButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		goBackButton.addActionListener(new StoryArcGoBackListener(this));

		//---- toggleSuggestionButton ----
		toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
		toggleSuggestionButton.setText("Show Suggestion");
		toggleSuggestionButton.addActionListener(new StoryArcToggleSuggestionListener(this));

		//======== suggestionPane ========
		{
			// With animation off, the pane opens or closes in a single step when the toggle button
			// is pressed.
			suggestionPane.setAnimated(false);
			// The pane starts collapsed, matching the initial "Show Suggestion" text and
			// open-arrow icon on the toggle button.
			suggestionPane.setCollapsed(true);

			//======== suggestionScroll ========
			{
				suggestionScroll.setMinimumSize(new Dimension(172, 102));

				//---- suggestionArea ----
				suggestionArea.setColumns(20);
				// The suggestion area is read-only and wraps at word boundaries; it shows five
				// rows by default.
				suggestionArea.setEditable(false);
				suggestionArea.setLineWrap(true);
				suggestionArea.setRows(5);
				suggestionArea.setWrapStyleWord(true);
				// Because the area cannot take focus, clicking it leaves keyboard focus in the
				// story editor.
				suggestionArea.setFocusable(false);
				suggestionArea.setMargin(new Insets(5, 5, 5, 5));
				suggestionArea.setRequestFocusEnabled(false);
				suggestionScroll.setViewportView(suggestionArea);
			}

			// The layout is installed on the pane's content pane, which holds the pane's children.
			GroupLayout suggestionPaneLayout = new GroupLayout(suggestionPane.getContentPane());
			suggestionPane.getContentPane().setLayout(suggestionPaneLayout);
			suggestionPaneLayout.setHorizontalGroup(
					suggestionPaneLayout.createParallelGroup()
							.addGroup(suggestionPaneLayout.createSequentialGroup()
									.addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
									.addContainerGap())
			);
			suggestionPaneLayout.setVerticalGroup(
					suggestionPaneLayout.createParallelGroup()
							.addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			);
		}

		//---- questionsLabel ----
		questionsLabel.setLabelFor(questionSpinner);
		questionsLabel.setText("Questions:");

		//---- questionSpinner ----
		questionSpinner.setAutoscrolls(true);
		// The spinner itself is made non-focusable, in the same way as the suggestion area.
		questionSpinner.setFocusable(false);
		questionSpinner.setRequestFocusEnabled(false);
		questionSpinner.addChangeListener(new StoryArcQuestionListener(this));

		//---- storyEditor ----
		storyEditor.addCaretListener(new StoryArcCaretListener(this));
		storyEditor.addFocusListener(new StoryArcFocusListener(this));
		editorScroll.setViewportView(storyEditor);

		//---- useSuggestionButton ----
		useSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
		useSuggestionButton.setText("Use Suggestion");
		useSuggestionButton.addActionListener(new StoryArcUseSuggestionListener(this));

		//---- promptLabel ----
		promptLabel.setText("How does your character change during the story?");

		//---- helpButton ----
		helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
		helpButton.setToolTipText("Open Help");
		helpButton.setBorderPainted(false);
		helpButton.setContentAreaFilled(false);
		helpButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		helpButton.setMaximumSize(new Dimension(23, 23));
		helpButton.setMinimumSize(new Dimension(23, 23));
		helpButton.setPreferredSize(new Dimension(23, 23));
		helpButton.addActionListener(new StoryArcHelpListener(this));

		// Lays out the panel with GroupLayout.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, the editor and spinner fill the width from a preferred 565 pixels, and the
		// stretchable gaps of 477 and 355 push the help and Continue buttons to the right edge.
		layout.setHorizontalGroup(
				layout.createParallelGroup()
						.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
										.addComponent(suggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
												.addComponent(titleLabel)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 477, Short.MAX_VALUE)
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
		// Vertically, the suggestion pane is held at its preferred height and the editor takes all
		// spare height from a preferred 259. When the pane collapses and its preferred height
		// shrinks, the freed space goes to the editor.
		layout.setVerticalGroup(
				layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup()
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
								.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(continueButton)
										.addComponent(goBackButton))
								.addContainerGap())
		);
	}
}
