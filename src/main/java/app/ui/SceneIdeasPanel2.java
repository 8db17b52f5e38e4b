/*
 * Panel for editing the character's scene ideas as rich text, stored in
 * mainFrame.characterData.sceneIdeas. Text goes from the data into the editor through
 * reloadContent and back through saveEditorText, and the suppressSync flag blocks the write-back
 * while a reload fills the editor. The FormattingTarget methods pass the main frame's toolbar
 * commands to the editor. The caret and focus methods push the editor's formatting back to the
 * toolbar, and the focus pair turns the toolbar on when the editor gains focus and off when it
 * loses it. The buttons switch tabs or open help.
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
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class SceneIdeasPanel2 extends JPanel
		implements FormattingTarget {

	/**
	 * Source of characterData, the shared record this panel reads on reload and writes on save,
	 * and of the toolbar state; it stays null until the constructor assigns it.
	 */
	MainFrame mainFrame = null;

	/**
	 * The order matters: initComponents must create sceneEditor before reloadContent uses it, and
	 * mainFrame must be set before reloadContent reads characterData.
	 */
	public SceneIdeasPanel2(MainFrame mainFrame) {
		initComponents();
		this.mainFrame = mainFrame;
		reloadContent();
		// The document listener is added only after the first reload, so filling the editor from
		// the data sends it no events.
		this.sceneEditor.getDocument().addDocumentListener(new CharacterSceneIdeasDocumentListener(this));
	}

	// Set while the editor is being filled from the data, so that the change is not written back
	private boolean suppressSync = false;

	/**
	 * Copies the editor's whole content as RTF into the shared data and marks the data as
	 * modified; while suppressSync is true it does nothing, so a reload is not mistaken for a user
	 * edit.
	 */
	public final void saveEditorText() {
		if (!suppressSync) {
			this.mainFrame.characterData.sceneIdeas = this.sceneEditor.getRtfText();
			this.mainFrame.characterData.modified = true;
		}
	}

	/**
	 * Raises suppressSync around setRtfText so that a document listener calling saveEditorText
	 * during the fill writes nothing back.
	 */
	public final void reloadContent() {
		suppressSync = true;
		this.sceneEditor.setRtfText(this.mainFrame.characterData.sceneIdeas);
		suppressSync = false;
	}

	@Override
	public final void toggleItalic() {
		// Passes the toolbar's current bold state instead of flipping the editor's own, so the
		// editor always ends up matching the button; the italic and underline methods work the
		// same way.
		this.sceneEditor.setItalic(this.mainFrame.isItalicSelected());
	}

	@Override
	public final void toggleBold() {
		this.sceneEditor.setBold(this.mainFrame.isBoldSelected());
	}

	@Override
	public final void toggleUnderline() {
		this.sceneEditor.setUnderline(this.mainFrame.isUnderlineSelected());
	}

	@Override
	public final void alignLeft() {
		this.sceneEditor.alignLeft();
	}

	@Override
	public final void alignCenter() {
		this.sceneEditor.alignCenter();
	}

	@Override
	public final void alignRight() {
		this.sceneEditor.alignRight();
	}

	@Override
	public final void setFontFamily(String fontFamily) {
		this.sceneEditor.setFontFamily(fontFamily);
	}

	@Override
	public final void setFontSize(int fontSize) {
		this.sceneEditor.setFontSize(fontSize);
	}

	@Override
	public final void setFontColor(Color color) {
		this.sceneEditor.setTextColor(color);
	}

	@Override
	public final void findReplace() {
		// The find/replace dialog receives the main frame's document name and path.
		this.sceneEditor.showDialog(this.mainFrame.documentName, this.mainFrame.documentPath);
	}

	@Override
	public final void spellCheck() {
		this.sceneEditor.checkSpelling();
	}

	public final void appendText(String text) {
		this.sceneEditor.appendText(text);
	}

	/**
	 * Continue goes forward to the "Notes" tab, and Go Back below returns to "Story3".
	 */
	void continueButtonActionPerformed(ActionEvent e) {
		this.mainFrame.showTab("Notes");
	}

	void goBackButtonActionPerformed(ActionEvent e) {
		this.mainFrame.showTab("Story3");
	}

	// Shows the formatting at the caret in the main frame's toolbar
	void sceneEditorCaretUpdate(CaretEvent e) {
		// Reads the character attributes at the caret so the toolbar reflects the text where the
		// user is typing.
		AttributeSet attributes = this.sceneEditor.getCharacterAttributes();
		// Bold, underline and italic are pushed only when they differ from the toolbar's current
		// state; alignment, font and color below are pushed every time.
		if (StyleConstants.isBold(attributes) != this.mainFrame.isBoldSelected()) {
			this.mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
		}
		if (StyleConstants.isUnderline(attributes) != this.mainFrame.isUnderlineSelected()) {
			this.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
		}
		if (StyleConstants.isItalic(attributes) != this.mainFrame.isItalicSelected()) {
			this.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
		}
		// Only one of the three alignment buttons is set true; for example ALIGN_CENTER selects
		// center and clears left and right, and a justified paragraph clears all three.
		this.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
		this.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
		this.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
		this.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
		// The size is sent as text, so a 12-point run sets the selection to "12".
		this.mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
		this.mainFrame.setFontColor(StyleConstants.getForeground(attributes));
	}

	void sceneEditorFocusGained(FocusEvent e) {
		// Names this editor as the target of toolbar commands before enabling the toolbar.
		this.mainFrame.selectFormattingTarget("Story4");
		this.mainFrame.setFormattingEnabled(true);
	}

	void sceneEditorFocusLost(FocusEvent e) {
		this.mainFrame.setFormattingEnabled(false);
	}

	void helpButtonActionPerformed(ActionEvent e) {
		this.mainFrame.showHelp("StorySceneIdeas");
	}

	private JButton continueButton;
	private JButton goBackButton;
	private JButton helpButton;
	private JLabel titleLabel;
	private JLabel promptLabel;
	private JScrollPane editorScroll;
	RichTextPane sceneEditor;

	/**
	 * Builds the widgets, hooks the button, caret and focus listeners to this panel, and lays
	 * everything out with GroupLayout.
	 */
	private void initComponents() {
		titleLabel = new JLabel();
		continueButton = new JButton();
		goBackButton = new JButton();
		editorScroll = new JScrollPane();
		sceneEditor = new RichTextPane();
		promptLabel = new JLabel();
		helpButton = new JButton();

		//---- titleLabel ----
		titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
		titleLabel.setForeground(new Color(0, 0, 102));
		titleLabel.setText("Scene Ideas");

		//---- continueButton ----
		continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
		continueButton.setText("Continue");
		continueButton.setBorderPainted(false);
		continueButton.setContentAreaFilled(false);
		continueButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// LEADING places the text before the icon, so the right arrow follows the word "Continue".
		continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
		continueButton.addActionListener(new CharacterSceneIdeasContinueListener(this));

		//---- goBackButton ----
		goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
		goBackButton.setText("Go Back");
		goBackButton.setBorderPainted(false);
		goBackButton.setContentAreaFilled(false);
		goBackButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		goBackButton.addActionListener(new CharacterSceneIdeasGoBackListener(this));

		//---- sceneEditor ----
		sceneEditor.addCaretListener(new CharacterSceneIdeasCaretListener(this));
		sceneEditor.addFocusListener(new CharacterSceneIdeasFocusAdapter(this));
		editorScroll.setViewportView(sceneEditor);

		//---- promptLabel ----
		promptLabel.setText("As you create your characters, note any ideas for scenes here.  They are available in Story Mode.");

		//---- helpButton ----
		helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
		helpButton.setToolTipText("Open Help");
		helpButton.setBorderPainted(false);
		helpButton.setContentAreaFilled(false);
		helpButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Fixing minimum, preferred and maximum at 23 by 23 keeps the icon-only help button from
		// stretching in the layout.
		helpButton.setMaximumSize(new Dimension(23, 23));
		helpButton.setMinimumSize(new Dimension(23, 23));
		helpButton.setPreferredSize(new Dimension(23, 23));
		helpButton.addActionListener(new CharacterSceneIdeasHelpListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, the editor fills the width from a preferred 504 pixels; the stretchable
		// gaps of 397 and 294 push the help and Continue buttons to the right edge.
		layout.setHorizontalGroup(
				layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup()
										.addComponent(editorScroll, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
										.addGroup(layout.createSequentialGroup()
												.addComponent(titleLabel)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 397, Short.MAX_VALUE)
												.addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
												.addGap(10, 10, 10)
												.addComponent(promptLabel))
										.addGroup(layout.createSequentialGroup()
												.addComponent(goBackButton)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 294, Short.MAX_VALUE)
												.addComponent(continueButton)))
								.addContainerGap())
		);
		// Vertically, the title and help button share the top row, the editor takes all spare
		// height from a preferred 241, and the two navigation buttons line up on their text
		// baseline at the bottom.
		layout.setVerticalGroup(
				layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup()
										.addComponent(titleLabel)
										.addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(promptLabel)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(continueButton)
										.addComponent(goBackButton))
								.addContainerGap())
		);
	}
}
