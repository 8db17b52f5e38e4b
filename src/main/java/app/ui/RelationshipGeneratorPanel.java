/*
 * Edits one character's relationship notes while offering text for a chosen other character. The
 * constructor builds and lays out the widgets, attaches listeners to the interactive ones, stores
 * the main frame, runs reloadContent and only then attaches the document listener. reloadContent
 * loads the stored RTF with updating set, so saveDescription skips that load, then refills the
 * combo and recomputes the suggestion from the two characters' types; saveDescription copies later
 * edits into characterData. Opening the combo's popup refills it again, with popupLoading stopping
 * the nested reload caused by reopening it, and Generate appends the current suggestion text to
 * the editor.
 */
package app.ui;

import cyraro.ComboItem;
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

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * Relationships Generator page ("Rel2"): another character is picked in a combo box, and the text
 * relgen.dat holds for this character's enneagram type paired with that character's type is shown
 * as a suggestion and generated into the rich-text editor, whose RTF is kept in
 * characterData.relationshipsGenerator. The main frame's formatting toolbar acts on the editor
 * through the FormattingTarget methods.
 */
public final class RelationshipGeneratorPanel extends JPanel implements FormattingTarget {

    private JButton continueButton;
    private JButton goBackButton;
    private JButton generateButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel promptLabel;
    private JLabel otherCharacterLabel;
    private JScrollPane suggestionScroll;
    private JScrollPane editorScroll;
    /**
     * Holds ComboItem entries whose code is the other character's record number and whose label is
     * its name; fillOtherCharacters rebuilds the whole list each time.
     */
    JComboBox otherCharacterComboBox;
    JButton toggleSuggestionButton;
    /**
     * Starts collapsed with animation off; toggleSuggestionButtonActionPerformed flips it and
     * keeps the button's label and icon in step with the new state.
     */
    JXCollapsiblePane suggestionPane;
    /**
     * Read-only and unfocusable: refreshSuggestion writes the pair's text here and
     * generateButtonActionPerformed copies it out, so Generate appends exactly what this area
     * holds whether the pane is shown or hidden.
     */
    JTextArea suggestionArea;
    RichTextPane editor;
    MainFrame mainFrame = null;
    // Set while reloadContent loads the stored text, so the load is not saved back as an edit.
    private boolean updating = false;
    // Set while the combo's popup is reopened after a reload, so the reload does not run twice.
    boolean popupLoading = false;

    public RelationshipGeneratorPanel(MainFrame mf) {
        titleLabel = new JLabel();
        promptLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        editorScroll = new JScrollPane();
        editor = new RichTextPane();
        otherCharacterLabel = new JLabel();
        otherCharacterComboBox = new JComboBox();
        toggleSuggestionButton = new JButton();
        suggestionPane = new JXCollapsiblePane();
        suggestionScroll = new JScrollPane();
        suggestionArea = new JTextArea();
        generateButton = new JButton();
        helpButton = new JButton();

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Relationships Generator");

        promptLabel.setText("How does this character get along with another character?");

        // Each image path must resolve on the classpath, since a null URL from getResource makes
        // the ImageIcon constructor fail and the panel is never built.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING text position puts the label before the icon, so the right-pointing arrow
        // follows the word Continue.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new RelationshipGeneratorContinueListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new RelationshipGeneratorGoBackListener(this));

        editor.addCaretListener(new RelationshipGeneratorCaretListener(this));
        // Focus gained makes this page the toolbar's target and enables formatting; focus lost
        // only disables formatting again.
        editor.addFocusListener(new RelationshipGeneratorFocusAdapter(this));
        editorScroll.setViewportView(editor);

        otherCharacterLabel.setLabelFor(otherCharacterComboBox);
        otherCharacterLabel.setText("Other character:");

        // fillOtherCharacters casts the model to DefaultComboBoxModel, so any model set here later
        // must stay that type.
        otherCharacterComboBox.setModel(new DefaultComboBoxModel());
        otherCharacterComboBox.addPopupMenuListener(new RelationshipGeneratorOtherCharacterPopupListener(this));
        otherCharacterComboBox.addActionListener(new RelationshipGeneratorOtherCharacterListener(this));

        toggleSuggestionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        toggleSuggestionButton.setText("Show Suggestion");
        toggleSuggestionButton.addActionListener(new RelationshipGeneratorToggleSuggestionListener(this));

        // With animation off, setCollapsed takes effect at once and the layout below reflows in
        // the same call.
        suggestionPane.setAnimated(false);
        suggestionPane.setCollapsed(true);

        suggestionScroll.setMinimumSize(new Dimension(172, 102));

        suggestionArea.setColumns(20);
        suggestionArea.setEditable(false);
        suggestionArea.setLineWrap(true);
        suggestionArea.setRows(5);
        suggestionArea.setWrapStyleWord(true);
        suggestionArea.setFocusable(false);
        suggestionArea.setMargin(new Insets(5, 5, 5, 5));
        suggestionArea.setRequestFocusEnabled(false);
        suggestionScroll.setViewportView(suggestionArea);

        // The layout is set on the content pane, not on the collapsible pane itself, because
        // JXCollapsiblePane holds its children in that content pane.
        GroupLayout suggestionPaneLayout = new GroupLayout(suggestionPane.getContentPane());
        suggestionPane.getContentPane().setLayout(suggestionPaneLayout);
        // A minimum of 0 and a maximum of Short.MAX_VALUE let the text stretch to the pane's full
        // width, while the vertical group fixes its height at the scroll pane's preferred size.
        suggestionPaneLayout.setHorizontalGroup(
                suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        suggestionPaneLayout.setVerticalGroup(
                suggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        generateButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/generate.gif")));
        generateButton.setText("Generate");
        generateButton.addActionListener(new RelationshipGeneratorGenerateListener(this));

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new RelationshipGeneratorHelpListener(this));

        // Horizontally, one trailing column holds every row between container gaps; the editor and
        // suggestion pane stretch, and the 374 and 355 gaps grow to push the help and Continue
        // buttons to the right edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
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
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(promptLabel))
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addComponent(otherCharacterLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(otherCharacterComboBox, 0, 200, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(generateButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(toggleSuggestionButton))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(goBackButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                                                .addComponent(continueButton)))
                                .addContainerGap())
        );
        // Vertically the rows run title and prompt beside help, the combo row, the two buttons,
        // the suggestion pane, then the editor, which alone takes spare height from a 296
        // preferred size, and finally the navigation buttons.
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
                                        .addComponent(otherCharacterLabel)
                                        .addComponent(otherCharacterComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(toggleSuggestionButton)
                                        .addComponent(generateButton))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(suggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17)
                                .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(continueButton)
                                        .addComponent(goBackButton))
                                .addContainerGap())
        );

        // Must be set before reloadContent, which reads characterData through it.
        mainFrame = mf;

        // Loads before the document listener is attached, so the initial load is not an edit.
        reloadContent();
        editor.getDocument().addDocumentListener(new RelationshipGeneratorDocumentListener(this));
    }

    /**
     * Reloads the stored text into the editor, refills the other-character combo and the
     * suggestion for the pair.
     */
    public void reloadContent() {
        // updating is true only across setRtfText, so the document events fired by the load are
        // skipped by saveDescription.
        updating = true;
        editor.setRtfText(mainFrame.characterData.relationshipsGenerator);
        updating = false;
        // The combo is refilled before the suggestion is recomputed, because refreshSuggestion
        // reads the combo's selected item; with a freshly filled model that is the first other
        // character, or none.
        fillOtherCharacters();
        refreshSuggestion();
    }

    /**
     * Copies the editor's RTF into the character data and marks it modified, except while
     * reloadContent is loading it.
     */
    public void saveDescription() {
        // Copies the whole RTF on each call, not just the change, so after any edit outside a load
        // the stored text matches the editor.
        if (!updating) {
            mainFrame.characterData.relationshipsGenerator = editor.getRtfText();
            mainFrame.characterData.modified = true;
        }
    }

    /**
     * Fills the combo with every character but the current one. characterListMap holds the n-th
     * character's name under key n*10+1 and its record number, as a String, under n*10+2.
     */
    void fillOtherCharacters() {
        DefaultComboBoxModel model = (DefaultComboBoxModel) otherCharacterComboBox.getModel();
        // Clearing also clears the selection; DefaultComboBoxModel then selects the first element
        // added, so after the loop the first other character, if any, is selected.
        model.removeAllElements();
        // size()/2 counts characters, since each has two entries; with three characters the keys
        // are 1, 2, 11, 12, 21 and 22, size is 6 and n runs 0 to 2.
        for (int n = 0; n < mainFrame.characterData.characterListMap.size() / 2; n++) {
            // The stored record must be a decimal string, or parseInt throws NumberFormatException
            // and the fill stops partway.
            int record = Integer.parseInt((String) mainFrame.characterData.characterListMap.get(n * 10 + 2));
            // Skips the character being edited by record number; with records 4, 7 and 9 and
            // currentRecord 7, the combo gets 4 and 9.
            if (record != mainFrame.characterData.currentRecord) {
                model.addElement(new ComboItem(record, (String) mainFrame.characterData.characterListMap.get(n * 10 + 1)));
            }
        }
    }

    /**
     * Shows the relgen.dat text for this character's type paired with the picked character's
     * type. Key scheme of relgen.dat: "3-7" is this character's type number 1-9, "-", the other
     * character's type number 1-9 (selectedType + 1). A pair with no type, or no entry, shows
     * nothing.
     */
    void refreshSuggestion() {
        // With an empty combo the selection is null, so no lookup is made and the area is cleared.
        ComboItem other = (ComboItem) otherCharacterComboBox.getSelectedItem();
        String entry = null;
        if (other != null) {
            // Both types are zero-based, so +1 turns them into the key's 1-9 numbers; this
            // character's selectedType 2 and the other's 6 give "3-7", and getSelectedType finds
            // the other by its record number.
            entry = mainFrame.getRelationshipEntry((mainFrame.characterData.selectedType + 1) + "-"
                    + (mainFrame.characterData.getSelectedType(other.getCode()) + 1));
        }
        // A null entry becomes an empty string, so Generate then appends nothing to an empty
        // editor or only the blank-line separator to a filled one.
        suggestionArea.setText(entry == null ? "" : entry);
    }

    @Override
    public void toggleItalic() {
        // Bold, italic and underline take the toolbar button's current state rather than flipping
        // the editor's own, so the editor follows what the toolbar shows.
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
    public void setFontFamily(String fontFamily) {
        editor.setFontFamily(fontFamily);
    }

    @Override
    public void setFontSize(int fontSize) {
        editor.setFontSize(fontSize);
    }

    @Override
    public void setFontColor(Color color) {
        editor.setTextColor(color);
    }

    @Override
    public void findReplace() {
        // The find/replace dialog gets the main frame's document name and path along with the
        // editor's text.
        editor.showDialog(mainFrame.documentName, mainFrame.documentPath);
    }

    @Override
    public void spellCheck() {
        editor.checkSpelling();
    }

    // Continue
    static void continueButtonActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        // This page's key is "Rel2", so Continue moves to "Rel3" and Go Back to "Rel1".
        panel.mainFrame.showTab("Rel3");
    }

    // Go Back
    static void goBackButtonActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        panel.mainFrame.showTab("Rel1");
    }

    // Mirrors the formatting at the editor's caret in the main frame's toolbar
    static void editorCaretUpdate(RelationshipGeneratorPanel panel, CaretEvent event) {
        // Reads the attributes at the caret once and mirrors them into the toolbar.
        AttributeSet attributes = panel.editor.getCharacterAttributes();
        // Bold, underline and italic are set only when they differ from the toolbar, while
        // alignment, font and color are pushed on every caret move.
        if (StyleConstants.isBold(attributes) != panel.mainFrame.isBoldSelected()) {
            panel.mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != panel.mainFrame.isUnderlineSelected()) {
            panel.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != panel.mainFrame.isItalicSelected()) {
            panel.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // getAlignment returns one value, so at most one alignment button ends up selected;
        // justified text selects none of the three.
        panel.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // The toolbar takes the size as a string, so 12 becomes "12".
        panel.mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        panel.mainFrame.setFontColor(StyleConstants.getForeground(attributes));
    }

    // Editor focus gained: toolbar actions go to this panel
    static void editorFocusGained(RelationshipGeneratorPanel panel, FocusEvent event) {
        // Selects this page by its key "Rel2" as the toolbar's target; on focus loss the target is
        // left as is and only formatting is disabled.
        panel.mainFrame.selectFormattingTarget("Rel2");
        panel.mainFrame.setFormattingEnabled(true);
    }

    // Editor focus lost
    static void editorFocusLost(RelationshipGeneratorPanel panel, FocusEvent event) {
        panel.mainFrame.setFormattingEnabled(false);
    }

    // Reloads the character list into the combo box just before its popup opens, then reopens it
    static void otherCharacterComboBoxPopupMenuWillBecomeVisible(RelationshipGeneratorPanel panel, PopupMenuEvent event) {
        // Reopening the popup fires this listener again; the flag stops that nested reload.
        if (!panel.popupLoading) {
            panel.fillOtherCharacters();
            // Set before reopening and cleared in finally, so an exception from setPopupVisible
            // cannot leave later reloads blocked.
            panel.popupLoading = true;
            try {
                panel.otherCharacterComboBox.getUI().setPopupVisible(panel.otherCharacterComboBox, true);
            } finally {
                panel.popupLoading = false;
            }
        }
    }

    // Another character picked in the combo box
    static void otherCharacterComboBoxActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        // Recomputes the suggestion from whatever item is now selected, clearing it when the combo
        // is empty.
        panel.refreshSuggestion();
    }

    // Show/Hide Suggestion
    static void toggleSuggestionButtonActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        // Read before toggling, so true here means the pane is now opening.
        boolean collapsed = panel.suggestionPane.isCollapsed();
        panel.suggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            panel.toggleSuggestionButton.setText("Hide Suggestion ");
            // While open the icon is the close arrow; collapsing restores the open arrow and label
            // set in the constructor.
            panel.toggleSuggestionButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        } else {
            panel.toggleSuggestionButton.setText("Show Suggestion");
            panel.toggleSuggestionButton.setIcon(new ImageIcon(panel.getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    // Generate: appends the pair's text to the editor, after a blank line when it has text
    static void generateButtonActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        // An empty editor gets the text alone; otherwise "\r\n\r\n" separates it, so "A" plus "B"
        // gives "A\r\n\r\nB". Each click appends again, so repeated clicks add more copies.
        if (panel.editor.getDocument().getLength() == 0) {
            panel.editor.appendText(panel.suggestionArea.getText());
        } else {
            panel.editor.appendText("\r\n\r\n" + panel.suggestionArea.getText());
        }
    }

    // Help
    static void helpButtonActionPerformed(RelationshipGeneratorPanel panel, ActionEvent event) {
        // The key "RelationshipsGenerator" picks the help topic shown for this page.
        panel.mainFrame.showHelp("RelationshipsGenerator");
    }
}
