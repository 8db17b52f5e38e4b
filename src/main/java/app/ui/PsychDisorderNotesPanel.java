/*
 * Edits a character's psychological-disorder development as rich text and keeps a separate
 * plain-text notes box beside it. The constructor builds and lays out the components and attaches
 * listeners. It then loads the RTF entry from mainFrame.characterData and the notes from
 * getNotesQuestions("psy"). The document listeners are attached only after that loading, and the
 * updating flag keeps loadFromModel from writing back into the model. Formatting commands arrive
 * through FormattingTarget and are forwarded to richEditor. The static handlers take the panel as
 * an argument and move between tabs, mirror caret formatting into the main frame, and save or
 * restore the notes.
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
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public final class PsychDisorderNotesPanel extends JPanel implements FormattingTarget {
    /**
     * Stays null until near the end of the constructor; loadFromModel, onEditorChanged and every
     * handler read the model and formatting state through it.
     */
    MainFrame mainFrame = null;

    // Suppresses change tracking while the editor is being loaded from the model.
    private boolean updating = false;
    
    private javax.swing.JButton continueButton;
    private javax.swing.JButton goBackButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton helpButton;
    


    private javax.swing.JLabel titleLabel;
    private javax.swing.JLabel notesLabel;
    private javax.swing.JLabel hintLabel;
    private javax.swing.JScrollPane editorScroll;
    private javax.swing.JScrollPane notesScroll;
    /**
     * Plain-text notes box; its text is saved with saveNotesEntry under the "psy" key and reloaded
     * from getNotesQuestions("psy").
     */
    JTextArea notesArea;
    private javax.swing.JButton saveButton;
    /**
     * Holds the RTF development entry; every formatting command and caret update in this panel
     * goes through this editor.
     */
    RichTextPane richEditor;
    

    public PsychDisorderNotesPanel(MainFrame mainFrame) {


        titleLabel = new javax.swing.JLabel();
        continueButton = new javax.swing.JButton();
        goBackButton = new javax.swing.JButton();
        editorScroll = new javax.swing.JScrollPane();
        richEditor = new RichTextPane();
        notesScroll = new javax.swing.JScrollPane();
        notesArea = new javax.swing.JTextArea();
        saveButton = new javax.swing.JButton();
        notesLabel = new javax.swing.JLabel();
        hintLabel = new javax.swing.JLabel();
        cancelButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Psychological Disorders - Further Development"); // NOI18N

        // Every icon is loaded from the classpath under /cyraro/images, so those image files must
        // be packaged there.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue"); // NOI18N
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so the right arrow sits after the word
        // "Continue".
        continueButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        continueButton.addActionListener(new PsychDisorderNotesContinueListener(this));

        goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back"); // NOI18N
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new PsychDisorderNotesGoBackListener(this));

        richEditor.addCaretListener(new PsychDisorderNotesCaretListener(this));
        richEditor.addFocusListener(new PsychDisorderNotesFocusListener(this));
        editorScroll.setViewportView(richEditor);

        notesArea.setColumns(20);
        notesArea.setLineWrap(true);
        notesArea.setRows(5);
        notesArea.setWrapStyleWord(true);
        notesScroll.setViewportView(notesArea);

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/save_sm.gif")));
        saveButton.setText("Save Notes"); // NOI18N
        saveButton.addActionListener(new PsychDisorderNotesSaveListener(this));

        notesLabel.setText("My Character-Development Notes:");
        hintLabel.setText("<html>Add any further development that relates to the character's relationships below.  Keep notes for future use in the box above.");
        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/cancel.gif")));
        cancelButton.setText("Cancel"); // NOI18N
        cancelButton.addActionListener(new PsychDisorderNotesCancelListener(this));

        helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif"))); // NOI18N
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Fixing minimum, preferred and maximum at 23x23 keeps the icon-only button square in the
        // title row.
        helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
        helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
        helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
        helpButton.addActionListener(new PsychDisorderNotesHelpListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Every row shares one column between the container gaps. The editor, notes box and hint
        // prefer 561 pixels and may grow without limit. The gaps of 217, 351 and 190 also grow, so
        // helpButton, continueButton and the cancel/save pair stay against the right edge when the
        // panel widens.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(editorScroll, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addPreferredGap(ComponentPlacement.RELATED, 217, Short.MAX_VALUE)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(goBackButton)
                        .addPreferredGap(ComponentPlacement.RELATED, 351, Short.MAX_VALUE)
                        .addComponent(continueButton))
                    .addComponent(notesScroll, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE)
                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(notesLabel)
                        .addPreferredGap(ComponentPlacement.RELATED, 190, Short.MAX_VALUE)
                        .addComponent(cancelButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(saveButton))
                    .addComponent(hintLabel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 561, Short.MAX_VALUE))
                .addContainerGap())
        );
        // editorScroll is the only component with an unlimited maximum height (preferred 23), so
        // extra height goes to the rich editor. The notes box keeps its preferred five-row height,
        // and a fixed 22-pixel gap separates it from the hint.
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
                .addComponent(notesScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22)
                .addComponent(hintLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(continueButton)
                    .addComponent(goBackButton))
                .addContainerGap())
        );


        // This assignment must come before loadFromModel and getNotesQuestions, because both read
        // through mainFrame.
        this.mainFrame = mainFrame;
        loadFromModel();
        
        notesArea.setText(mainFrame.getNotesQuestions("psy"));
        // Puts the caret at offset 0 with no selection, so the box opens at its first line.
        notesArea.select(0, 0);

        // Both document listeners are added after the initial text is loaded, so loading at
        // construction does not reach them.
        richEditor.getDocument().addDocumentListener(new PsychDisorderNotesDocumentListener(this));
        notesArea.getDocument().addDocumentListener(new PsychDisorderNotesAreaListener(this));
    }


     /**
      * Copies the editor's full RTF into the model and sets modified on any call made while not
      * loading, even if the text ends up unchanged.
      */
     public final void onEditorChanged() {
        if (!updating) {
            mainFrame.characterData.psychDisorderDevelopment = richEditor.getRtfText();

            mainFrame.characterData.modified = true;
        }
    }
    /**
     * While updating is true, onEditorChanged ignores calls, so replacing the editor text here
     * does not write it back or mark the character as modified.
     */
    public final void loadFromModel() {
        updating = true;

        richEditor.setRtfText(mainFrame.characterData.psychDisorderDevelopment);

        updating = false;
    }
     /**
      * Applies the main frame's current italic state instead of flipping the editor's own, so the
      * frame's toggle controls the result; bold and underline below work the same way.
      */
     @Override
     public final void toggleItalic() {
        richEditor.setItalic(mainFrame.isItalicSelected());
    }

     @Override
     public final void toggleBold() {
        richEditor.setBold(mainFrame.isBoldSelected());
    }

     @Override
     public final void toggleUnderline() {
        richEditor.setUnderline(mainFrame.isUnderlineSelected());
    }
     @Override
     public final void alignLeft() {
        richEditor.alignLeft();
    }
    @Override
    public final void alignCenter() {
        richEditor.alignCenter();
    }
     @Override
     public final void alignRight() {
        richEditor.alignRight();
    }
     @Override
     public final void setFontFamily(String fontFamily) {
        richEditor.setFontFamily(fontFamily);
    }
     @Override
     public final void setFontSize(int size) {
        richEditor.setFontSize(size);
    }
     @Override
     public final void setFontColor(Color color) {
        richEditor.setTextColor(color);
    }
     /**
      * Passes the main frame's current document name and path to the editor's dialog.
      */
     @Override
     public final void findReplace() {
        richEditor.showDialog(mainFrame.documentName, mainFrame.documentPath);
    }
     @Override
     public final void spellCheck() {
        richEditor.checkSpelling();
    }

    /**
     * The page keys passed to showTab must match names the main frame knows.
     */
    static void continueButtonActionPerformed(PsychDisorderNotesPanel panel, ActionEvent event) {
        // Goes forward to the page registered as "Back1"; Go Back uses "Psych2".
        panel.mainFrame.showTab("Back1");
    }

    static void goBackButtonActionPerformed(PsychDisorderNotesPanel panel, ActionEvent event) {
        panel.mainFrame.showTab("Psych2");
    }

    // Mirrors the formatting at the caret in the main frame's formatting controls.
    static void richEditorCaretUpdate(PsychDisorderNotesPanel panel, CaretEvent event) {
        // The editor's character attributes for the caret; the frame's controls are updated from
        // these on every caret move.
        AttributeSet attributes = panel.richEditor.getCharacterAttributes();
        // Bold, underline and italic are written only when they differ from the frame's state;
        // alignment, font, size and colour are written on every call.
        if (StyleConstants.isBold(attributes) != panel.mainFrame.isBoldSelected()) {
            panel.mainFrame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != panel.mainFrame.isUnderlineSelected()) {
            panel.mainFrame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != panel.mainFrame.isItalicSelected()) {
            panel.mainFrame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // At most one of the three alignment controls is set. For example, ALIGN_JUSTIFIED gives
        // false, false, false, and an unset alignment reads as ALIGN_LEFT.
        panel.mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        panel.mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        panel.mainFrame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        panel.mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // StyleConstants returns 12 when no size is set. The value is boxed only so it can be
        // passed as text, for example 12 becomes "12".
        Integer fontSize = StyleConstants.getFontSize(attributes);
        panel.mainFrame.setFontSizeSelection(fontSize.toString());
        panel.mainFrame.setFontColor(StyleConstants.getForeground(attributes));
    }

    static void richEditorFocusGained(PsychDisorderNotesPanel panel, FocusEvent event) {
        // Registers this panel's editor with the main frame as target "Psych3", so the frame's
        // formatting controls act on this panel while it has focus.
        panel.mainFrame.selectFormattingTarget("Psych3");
        panel.mainFrame.setFormattingEnabled(true);
    }

    static void richEditorFocusLost(PsychDisorderNotesPanel panel, FocusEvent event) {
        // Formatting controls are enabled only while the editor has focus and are turned off again
        // here.
        panel.mainFrame.setFormattingEnabled(false);
    }

    static void saveButtonActionPerformed(PsychDisorderNotesPanel panel, ActionEvent event) {
        // Stores the current notes text under "psy", the same key the constructor and Cancel read
        // from.
        panel.mainFrame.saveNotesEntry("psy", panel.notesArea.getText());
        // Save and Cancel both reset the box to a light grey (245, 245, 245), so it looks the same
        // after either one.
        panel.notesArea.setBackground(new Color(245, 245, 245));
    }

    static void cancelButtonActionPerformed(PsychDisorderNotesPanel panel, ActionEvent event) {
        // Throws away unsaved edits by reloading the stored notes. Unlike the constructor's load,
        // this setText runs after the notes document listener is attached, so that listener sees
        // the reload.
        panel.notesArea.setText(panel.mainFrame.getNotesQuestions("psy"));
        panel.notesArea.setBackground(new Color(245, 245, 245));
    }

    static void helpButtonActionPerformed(PsychDisorderNotesPanel panel, ActionEvent event) {
        // Opens help at the topic key "PsychDisorderFurtherDev".
        panel.mainFrame.showHelp("PsychDisorderFurtherDev");
    }
}
