/*
 * Edits the document's sceneIdeas text as RTF in a scrolling rich-text pane and keeps the two in
 * step. The constructor builds the pane, fills it from mainFrame.characterData, then attaches a
 * document listener. saveEditorText writes the pane back and marks the data modified, while the
 * suppressSync flag stops loadIdeas' own fill from being written back. Caret moves copy the
 * formatting at the caret into the main frame's toolbar. Focus gain registers this panel as the
 * formatting target, and the FormattingTarget methods apply the toolbar's state to the pane.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Story-mode "Scene Ideas" tab: a rich-text editor of the document's sceneIdeas, the same text
 * the character-mode page SceneIdeasPanel2 edits. It is a FormattingTarget ("QuickStory5").
 */
public final class SceneIdeasPanel extends JPanel
		implements FormattingTarget {

	MainFrame mainFrame = null;

	public SceneIdeasPanel(MainFrame mainFrame) {
		initComponents();
		this.mainFrame = mainFrame;
		// mainFrame must already be set, since loadIdeas reads characterData through it. The
		// document listener is added only afterwards, so the initial fill does not reach it.
		loadIdeas();
		this.ideasEditor.getDocument().addDocumentListener(new SceneIdeasDocumentListener(this));
	}

	// Set while the editor is being filled from the data, so that the change is not written back
	private boolean suppressSync = false;

	/**
	 * Copies the editor's RTF into sceneIdeas, except while loadIdeas is filling the editor.
	 */
	public final void saveEditorText() {
		// When this runs, each edit replaces sceneIdeas with the full RTF of the pane.
		if (!suppressSync) {
			this.mainFrame.characterData.sceneIdeas = this.ideasEditor.getRtfText();
			this.mainFrame.characterData.modified = true;
		}
	}

	public final void loadIdeas() {
		// Raised around setRtfText so the refill's document events neither write the same text
		// back nor set modified.
		suppressSync = true;
		this.ideasEditor.setRtfText(this.mainFrame.characterData.sceneIdeas);
		suppressSync = false;
	}

	@Override
	public final void toggleItalic() {
		// Applies the toolbar's current toggle state rather than flipping the pane's own state;
		// bold and underline below work the same way.
		this.ideasEditor.setItalic(this.mainFrame.isItalicSelected());
	}

	@Override
	public final void toggleBold() {
		this.ideasEditor.setBold(this.mainFrame.isBoldSelected());
	}

	@Override
	public final void toggleUnderline() {
		this.ideasEditor.setUnderline(this.mainFrame.isUnderlineSelected());
	}

	@Override
	public final void alignLeft() {
		this.ideasEditor.alignLeft();
	}

	@Override
	public final void alignCenter() {
		this.ideasEditor.alignCenter();
	}

	@Override
	public final void alignRight() {
		this.ideasEditor.alignRight();
	}

	@Override
	public final void setFontFamily(String f) {
		this.ideasEditor.setFontFamily(f);
	}

	@Override
	public final void setFontSize(int i) {
		this.ideasEditor.setFontSize(i);
	}

	@Override
	public final void setFontColor(Color color) {
		this.ideasEditor.setTextColor(color);
	}

	@Override
	public final void findReplace() {
		this.ideasEditor.showDialog(this.mainFrame.documentName, this.mainFrame.documentPath);
	}

	@Override
	public final void spellCheck() {
		this.ideasEditor.checkSpelling();
	}

	// Shows the formatting at the caret in the main frame's toolbar
	void ideasEditorCaretUpdate(CaretEvent e) {
		AttributeSet attributes = this.ideasEditor.getCharacterAttributes();
		// Each of the three toggles is set only when it differs from the toolbar's state.
		if (StyleConstants.isBold(attributes) != this.mainFrame.isBoldSelected()) {
			this.mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
		}
		if (StyleConstants.isUnderline(attributes) != this.mainFrame.isUnderlineSelected()) {
			this.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
		}
		if (StyleConstants.isItalic(attributes) != this.mainFrame.isItalicSelected()) {
			this.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
		}
		// At most one of the three alignment buttons ends up selected; justified text leaves all
		// three cleared.
		this.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
		this.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
		this.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
		this.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
		// StyleConstants falls back to 12 when the caret's attributes hold no size, so the toolbar
		// then shows "12".
		Integer fontSize = StyleConstants.getFontSize(attributes);
		this.mainFrame.setFontSizeSelection(fontSize.toString());
		this.mainFrame.setFontColor(StyleConstants.getForeground(attributes));
	}

	void ideasEditorFocusGained(FocusEvent e) {
		// Marks this panel as the receiver of toolbar formatting under the key "QuickStory5".
		this.mainFrame.selectFormattingTarget("QuickStory5");
		this.mainFrame.setFormattingEnabled(true);
	}

	void ideasEditorFocusLost(FocusEvent e) {
		// Formatting stays disabled until an editor gains focus again.
		this.mainFrame.setFormattingEnabled(false);
	}

	private JScrollPane editorScroll;
	RichTextPane ideasEditor;

	private void initComponents() {
		editorScroll = new JScrollPane();
		ideasEditor = new RichTextPane();

		//---- ideasEditor ----
		ideasEditor.setMargin(new java.awt.Insets(5, 5, 5, 5));
		ideasEditor.addCaretListener(new javax.swing.event.CaretListener() {
			public void caretUpdate(CaretEvent e) {
				ideasEditorCaretUpdate(e);
			}
		});
		ideasEditor.addFocusListener(new java.awt.event.FocusListener() {
			public void focusGained(FocusEvent e) {
				ideasEditorFocusGained(e);
			}
			public void focusLost(FocusEvent e) {
				ideasEditorFocusLost(e);
			}
		});
		editorScroll.setViewportView(ideasEditor);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The scroll pane fills the panel between container gaps, preferring 504 by 250 and
		// growing without limit in both directions.
		layout.setHorizontalGroup(
				layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
								.addContainerGap())
		);
		layout.setVerticalGroup(
				layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
								.addContainerGap())
		);
	}
}
