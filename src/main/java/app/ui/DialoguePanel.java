/*
 * Shows the dialogue further-development page, which has two editors. A rich-text notes editor is
 * kept in sync with mainFrame.characterData.dialogueDevelopment. A plain text area is loaded from
 * and saved to the frame's notes entry under the key "dia". The constructor builds the widgets,
 * binds the frame, loads both texts and only then attaches the document listeners. The updating
 * flag stops loadNotes from writing the model back to itself. Focus and caret events on the notes
 * editor tie it to the frame's shared formatting toolbar, whose actions come back through the
 * FormattingTarget methods. Static handlers take the panel as an explicit argument.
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

/**
 * As a FormattingTarget, every toolbar action is forwarded to notesEditor; the plain dialogue area
 * is never formatted.
 */
public final class DialoguePanel extends JPanel implements FormattingTarget {

    /**
     * Null until the constructor assigns it after initializeInterface, so nothing that reads the
     * frame may run before that assignment.
     */
    MainFrame mainFrame = null;
    /**
     * True only while loadNotes writes into the editor, so that onNotesChanged ignores the
     * document events this causes.
     */
    private boolean updating = false;

    public DialoguePanel(MainFrame frame) {
        
        //Initialize Interface
        initializeInterface();
        
        //Bind to main frame
        mainFrame = frame;
        
        //Set notes
        loadNotes();
        
        //Set saved dialogue notes
        dialogueArea.setText(mainFrame.getNotesQuestions("dia"));
        // Puts the caret at offset 0, so the area opens scrolled to the top of the loaded text.
        dialogueArea.select(0,0);
        
        //Add document listeners
        notesEditor.getDocument().addDocumentListener(new DialoguePanelDocumentListener(this));
        // Attached after both initial text loads, so filling the editors at construction does not
        // reach these listeners.
        dialogueArea.getDocument().addDocumentListener(new DialoguePanelAreaDocumentListener(this));
    }
    
    //<editor-fold defaultstate="collapsed" desc="Helper Methods">
    public void onNotesChanged() {
        // Returns early during loadNotes; otherwise loading would copy the same RTF back and
        // wrongly flag the data as modified.
        if (updating) return;
        
        //Save notes to model
        mainFrame.characterData.dialogueDevelopment = notesEditor.getRtfText();
        // Marks the character data unsaved; because of the guard above, only edits made after
        // loading get here.
        mainFrame.characterData.modified = true;
    }
    
    public void loadNotes() {
        // Must be set before setRtfText, because replacing the editor's content fires document
        // events synchronously.
        updating = true;
        
        //Load notes from model
        notesEditor.setRtfText(mainFrame.characterData.dialogueDevelopment);
        
        // Cleared afterwards so that later user edits reach the model again.
        updating = false;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Formatting Toolbar Handling">
    @Override
    public void toggleItalic() {
        // Takes the toolbar button's current selected state instead of flipping the editor's own
        // state. The editor therefore always matches the button, e.g. with italic deselected the
        // selection becomes non-italic.
        notesEditor.setItalic(mainFrame.isItalicSelected());
    }

    @Override
    public void toggleBold() {
        // Same rule as italic: bold follows the frame's bold button state.
        notesEditor.setBold(mainFrame.isBoldSelected());
    }

    @Override
    public void toggleUnderline() {
        // Underline also follows the frame's button state rather than toggling.
        notesEditor.setUnderline(mainFrame.isUnderlineSelected());
    }

    @Override
    public void alignLeft() {
        notesEditor.alignLeft();
    }

    @Override
    public void alignCenter() {
        notesEditor.alignCenter();
    }

    @Override
    public void alignRight() {
        notesEditor.alignRight();
    }

    @Override
    public void setFontFamily(String fontFamily) {
        notesEditor.setFontFamily(fontFamily);
    }

    @Override
    public void setFontSize(int size) {
        // The size arrives as an int; the caret handler sends sizes back to the frame as strings.
        notesEditor.setFontSize(size);
    }

    @Override
    public void setFontColor(Color color) {
        notesEditor.setTextColor(color);
    }

    @Override
    public void findReplace() {
        // Opens the find and replace dialog on the notes editor.
        notesEditor.showDialog(mainFrame.documentName, mainFrame.documentPath);

    }

    @Override
    public void spellCheck() {
        notesEditor.checkSpelling();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Event Handlers">
    static void continueButtonActionPerformed(DialoguePanel panel, ActionEvent event) {
        // Continue moves to the tab registered as "Rel1".
        panel.mainFrame.showTab("Rel1");
    }

    static void goBackButtonActionPerformed(DialoguePanel panel, ActionEvent event) {
        // Go Back returns to the tab registered as "Dia1".
        panel.mainFrame.showTab("Dia1");
    }

    static void notesEditorCaretUpdate(DialoguePanel panel, CaretEvent event) {
        //Sync the formatting toolbar with the attributes at the caret
        AttributeSet characterAttributes = panel.notesEditor.getCharacterAttributes();
        // The three style toggles are written only when they differ from the frame's state. For
        // example, if the caret enters bold, non-italic text while the toolbar shows italic on,
        // bold is set true, italic false, and underline is left alone.
        if (StyleConstants.isBold(characterAttributes) != panel.mainFrame.isBoldSelected()) {
            panel.mainFrame.setBoldSelected(StyleConstants.isBold(characterAttributes));
        }
        if (StyleConstants.isUnderline(characterAttributes) != panel.mainFrame.isUnderlineSelected()) {
            panel.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(characterAttributes));
        }
        if (StyleConstants.isItalic(characterAttributes) != panel.mainFrame.isItalicSelected()) {
            panel.mainFrame.setItalicSelected(StyleConstants.isItalic(characterAttributes));
        }
        // Alignment and font values are written on every caret move. StyleConstants.getAlignment
        // gives ALIGN_LEFT when no alignment is set, so unaligned text selects Left, and justified
        // text selects none of the three buttons.
        panel.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_LEFT);
        panel.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_CENTER);
        panel.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_RIGHT);
        panel.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(characterAttributes));
        // Converts the size to text for the frame's size selector, e.g. 12 becomes "12".
        panel.mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(characterAttributes)));
        // StyleConstants.getForeground gives black when no colour attribute is present.
        panel.mainFrame.setFontColor(StyleConstants.getForeground(characterAttributes));
    }

    static void notesEditorFocusGained(DialoguePanel panel, FocusEvent event) {
        // Registers this panel under the key "Dia2" as the toolbar's target, so later toolbar
        // actions reach the FormattingTarget methods above.
        panel.mainFrame.selectFormattingTarget("Dia2");
        panel.mainFrame.setFormattingEnabled(true);
    }

    static void notesEditorFocusLost(DialoguePanel panel, FocusEvent event) {
        // Losing focus disables the toolbar, so it never formats the editor while something else
        // has focus.
        panel.mainFrame.setFormattingEnabled(false);
    }

    static void saveButtonActionPerformed(DialoguePanel panel, ActionEvent event) {
        // Saves under "dia", the same key that the constructor and cancel read back.
        panel.mainFrame.saveNotesEntry("dia", panel.dialogueArea.getText());
        // Resets the area to light grey 245,245,245, the same colour cancel sets.
        panel.dialogueArea.setBackground(new Color(245, 245, 245));
    }

    static void cancelButtonActionPerformed(DialoguePanel panel, ActionEvent event) {
        //Revert to the saved notes
        panel.dialogueArea.setText(panel.mainFrame.getNotesQuestions("dia"));
        panel.dialogueArea.setBackground(new Color(245, 245, 245));
    }

    static void helpButtonActionPerformed(DialoguePanel panel, ActionEvent event) {
        // Opens the help topic keyed "DialogueFurtherDev".
        panel.mainFrame.showHelp("DialogueFurtherDev");
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Initialize">
    private void initializeInterface() {
        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        notesScrollPane = new JScrollPane();
        notesEditor = new RichTextPane();
        textScrollPane = new JScrollPane();
        dialogueArea = new JTextArea();
        saveButton = new JButton();
        notesLabel = new JLabel();
        instructionLabel = new JLabel();
        cancelButton = new JButton();
        helpButton = new JButton();

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Dialogue - Further Development");

        // getResource returns null if the image is not on the classpath, and the ImageIcon
        // constructor then fails, so each icon path must exist.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so the right arrow follows the word Continue.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new DialoguePanelContinueListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new DialoguePanelGoBackListener(this));

        // These two listeners drive notesEditorCaretUpdate and the focus handlers, which keep the
        // shared toolbar in step with this editor.
        notesEditor.addCaretListener(new DialoguePanelCaretListener(this));
        notesEditor.addFocusListener(new DialoguePanelFocusAdapter(this));
        notesScrollPane.setViewportView(notesEditor);

        // Twenty columns by five rows set the area's preferred size, which the vertical layout
        // uses as the text box's fixed height.
        dialogueArea.setColumns(20);
        // Wraps long lines at word boundaries instead of scrolling sideways.
        dialogueArea.setLineWrap(true);
        dialogueArea.setRows(5);
        dialogueArea.setWrapStyleWord(true);
        textScrollPane.setViewportView(dialogueArea);

        saveButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/save_sm.gif")));
        saveButton.setText("Save Notes");
        saveButton.addActionListener(new DialoguePanelSaveListener(this));

        notesLabel.setText("My Character-Development Notes:");

        // The "<html>" prefix makes the JLabel render HTML, so the long instruction wraps to the
        // label's width.
        instructionLabel.setText("<html>Add any further development that relates to the character's dialogue below.  Keep notes for future use in the box above.");

        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/cancel.gif")));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new DialoguePanelCancelListener(this));

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Equal minimum, preferred and maximum sizes pin the help button at 23 by 23 pixels.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new DialoguePanelHelpListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // One column between container gaps. The two scroll panes and the instruction label
        // stretch from a preferred width of 561. The flexible gaps (318, 351, 190) absorb spare
        // width, pushing help, Continue, and Cancel/Save to the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(notesScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 318, Short.MAX_VALUE).addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addComponent(goBackButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 351, Short.MAX_VALUE).addComponent(continueButton)).addComponent(textScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(notesLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 190, Short.MAX_VALUE).addComponent(cancelButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(saveButton)).addComponent(instructionLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)).addContainerGap()));
        // Top to bottom: title and help, the notes label with Cancel and Save, the text area at
        // preferred height, a fixed 22-pixel gap, the instruction, the rich notes editor, then the
        // navigation buttons. Only the notes editor can grow (preferred 23, maximum unbounded), so
        // it takes all spare height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(titleLabel).addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(notesLabel).addComponent(saveButton).addComponent(cancelButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(textScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(22, 22, 22).addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(notesScrollPane, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(continueButton).addComponent(goBackButton)).addContainerGap()));
        
    }
    //</editor-fold>

    private JButton continueButton;
    private JButton goBackButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel notesLabel;
    private JLabel instructionLabel;
    private JScrollPane notesScrollPane;
    private JScrollPane textScrollPane;
    /**
     * Package-private rather than private, so other classes in app.ui can reach the area directly.
     */
    JTextArea dialogueArea;
    private JButton saveButton;
    /**
     * Package-private like dialogueArea; the caret handler reads its character attributes through
     * the panel.
     */
    RichTextPane notesEditor;
    
}
