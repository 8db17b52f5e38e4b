/*
 * Edits a character's psychological disorder notes as rich text kept in
 * frame.characterData.psychDisorderText. Beside the editor sit a read-only suggestion area, built
 * from the character's chosen disorder codes through DisorderCatalog, and a spinner of prompting
 * questions that wraps at both ends. The constructor builds the components, stores the frame, then
 * calls refresh, which loads the suggestions and the text while the updating flag stops
 * saveContent from writing them back. The frame sends formatting commands through the
 * FormattingTarget methods, and caret moves push the attributes at the caret back to the frame's
 * controls. Buttons switch tabs, show or hide the suggestions, insert them into the text, and open
 * help.
 */
package app.ui;

import cyraro.DisorderCatalog;
import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerListModel;
import javax.swing.event.CaretEvent;
import javax.swing.event.ChangeEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The package-private handlers below are reached through separate listener objects, each built
 * with this panel in initComponents. The FormattingTarget methods forward to textPane and take
 * bold, italic and underline from the frame's toggle states.
 */
public final class PsychDisorderPanel extends javax.swing.JPanel implements FormattingTarget
{
    /**
     * Owning frame, giving access to characterData, tab switching, help and the shared formatting
     * controls. It is null until the constructor assigns it after initComponents.
     */
    MainFrame frame = null;
    /**
     * True only while refresh is loading content. saveContent checks it, so text written into
     * textPane during a refresh is neither saved back nor flagged as modified.
     */
    private boolean updating = false;
            
    /** Creates the psychological disorders form */
    public PsychDisorderPanel(MainFrame frame)
    {
        // Components must exist before the spinner model and editor font are set below, and frame
        // must be assigned before refresh reads characterData.
        initComponents();
        
        this.frame = frame;
        
        // The "beginning" and "end" entries are sentinels around the real questions.
        // questionSpinnerStateChanged swaps them for the last or first question, so stepping past
        // either end wraps around.
        Object[] options = { "beginning", "How do symptoms present themselves?",
            "Is there any chance your character is faking the symptoms?",
            "Do other family members have the same disorder?",
            "Is he/she under medical care or on medication for the problem?",
            "Does anything currently trigger the problem?",
            "Did something in his/her past cause/trigger this problem?",
            "Does your character try to hide the problem?",
            "Is your character aware of the problem?",
            "How do other people react to the symptoms?",
            "Are symptoms getting worse over time?",
            "How severe are the symptoms?",
            "end"};
        SpinnerListModel     model = new SpinnerListModel( options );
        this.questionSpinner.setModel( model );
        // SpinnerListModel starts on its first element, the "beginning" sentinel, so the first
        // real question is selected here. setValue needs a string equal to a list entry, or the
        // model rejects it.
        this.questionSpinner.setValue("How do symptoms present themselves?");        
        
        ((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().
            setFont(new Font("SansSerif", Font.BOLD, 12));
        ((JSpinner.DefaultEditor) questionSpinner.getEditor()).getTextField().
            setForeground(new Color(106, 90, 205));
        
        // Loads the suggestions and saved text before the document listener is attached, so this
        // first load sends no document events to that listener.
        refresh();
        textPane.getDocument().addDocumentListener(new PsychDisorderDocumentListener(this));
    }   
        
    // Saves the contents of the form
    public final void saveContent()
    {
        // Does nothing during refresh. Otherwise it copies the whole pane as RTF into
        // characterData and flags the character as modified.
        if (!updating)
        {
            frame.characterData.psychDisorderText = textPane.getRtfText();
            frame.characterData.modified = true;
        }
    }
    
    // Refreshes the form
    public final void refresh() 
    {
        // The flag is set before either loading step, so any saveContent call caused by replacing
        // the pane's text does nothing.
        updating = true;
        buildSuggestionText();
        textPane.setRtfText(frame.characterData.psychDisorderText);
        updating = false;
    }
    
    // Italic the text
    @Override
    public final void toggleItalic()
    {
        // Uses the frame's italic toggle rather than flipping the pane's own state, so the text
        // follows what the toolbar shows.
        textPane.setItalic(frame.isItalicSelected());        
    }
    
    // Bolds the text
    @Override
    public final void toggleBold()
    {
        // As with italic, the frame's bold toggle decides the new state.
        textPane.setBold(frame.isBoldSelected());        
    }
    
    // Underline the text
    @Override
    public final void toggleUnderline()
    {
        textPane.setUnderline(frame.isUnderlineSelected());
    }
    
    // Left aligns the text
    @Override
    public final void alignLeft()
    {
        textPane.alignLeft();
    }
    
    // Centers the text
    @Override
    public final void alignCenter()
    {
        textPane.alignCenter();
    }
    
    // Right aligns the text
    @Override
    public final void alignRight()
    {
        textPane.alignRight();
    }
    
    // Changes the font familly
    @Override
    public final void setFontFamily(String fontFamily)
    {
        textPane.setFontFamily(fontFamily);
    }
    
    // Changes the font size
    @Override
    public final void setFontSize(int fontSize)
    {
        textPane.setFontSize(fontSize);
    }
    
    // Changes the text color
    @Override
    public final void setFontColor(Color color)
    {
        textPane.setTextColor(color);
    }
    
    // Shows the find and replace dialog
    @Override
    public final void findReplace()
    {
        // Passes the open document's name and path from the frame to the pane's find and replace
        // dialog.
        textPane.showDialog(frame.documentName, frame.documentPath);
    }
    
    // Checks the spelling of the text
    @Override
    public final void spellCheck()
    {
        textPane.checkSpelling();
    }
    
    // Displays suggested disorders
    public final void buildSuggestionText()
    {
        String displayText = "";
        int position = 0;
        String disorderCode;
        
        // Grab the character's name in order to generate statements for him/her
        String character = frame.characterData.name;
        // An empty name falls back to "Your character", so each entry reads "Your character may
        // suffer from ..." instead of starting with a blank.
        if ( character.equals("") ) 
        {
            character = "Your character";
        }
        
        // Go through each disorder, grab the disorder code,
        // look up its short and long descriptions, and
        // append them to the display text
        do
        {
            // Codes are read by index, and the string "NoValue" marks the end of the list.
            disorderCode = frame.characterData.getPsychIssue( position );
            if (disorderCode.equals("NoValue"))
            {
                break;
            }
            // Each code yields two lines: a description looked up by the code itself, then one
            // looked up by the code with "a" appended, then a blank line. Two codes give two such
            // blocks, each of two text lines and a blank.
            displayText = displayText + character + " may suffer from " 
                        + DisorderCatalog.getDisorderDescription(disorderCode) + "\r\n";
            displayText = displayText 
                        + DisorderCatalog.getDisorderDescription(disorderCode + "a") 
                        + "\r\n\r\n";
            // At most 100 positions, 0 to 99, are read even if no "NoValue" code appears.
            position++;
            
        } while ( position < 100 );
        
        // Display the suggestions text
        suggestionArea.setText ( displayText );
        // Moves the caret to the start so the area shows the first suggestion, not wherever
        // setText left the caret.
        suggestionArea.setCaretPosition(0);    
    }
    
    /**
     * "Psych3" and "Psych1" are the tab keys of the neighbouring steps. "Psych2" is the key this
     * panel passes to selectFormattingTarget.
     */
    void continueButtonActionPerformed(ActionEvent evt)
    {
        frame.showTab("Psych3");
    }
    
    void goBackButtonActionPerformed(ActionEvent evt)
    {
        frame.showTab("Psych1");
    }
    
    // Shows or hides the suggestion pane
    void toggleButtonActionPerformed(ActionEvent evt)
    {
        // State is read before the flip. A pane that was collapsed is now open, so the button
        // offers to hide it with the close arrow. Otherwise it offers to show it again with the
        // open arrow.
        boolean collapsed = suggestionPane.isCollapsed();
        suggestionPane.setCollapsed(!collapsed);
        if (collapsed)
        {
            toggleButton.setText("Hide Suggestion ");
            toggleButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
            // Returns so that the show label below does not overwrite the hide label just set.
            return;
        }
        toggleButton.setText("Show Suggestion");
        toggleButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
    }
    
    // Wraps the question list around at both ends
    void questionSpinnerStateChanged(ChangeEvent evt)
    {
        // Setting the value inside this handler raises another change event. The nested call sees
        // a real question, matches neither sentinel and does nothing.
        if (questionSpinner.getValue().toString().equals("end"))
        {
            questionSpinner.setValue("How do symptoms present themselves?");
        }
        // Stepping back from the first question lands on "beginning", which is redirected to the
        // last real question.
        if (questionSpinner.getValue().toString().equals("beginning"))
        {
            questionSpinner.setValue("How severe are the symptoms?");
        }
    }
    
    // Updates the formatting controls to match the text at the caret
    void textPaneCaretUpdate(CaretEvent evt)
    {
        // The attributes at the caret decide every formatting control on the frame, so moving
        // through differently styled text keeps the toolbar matching it.
        AttributeSet attributes = textPane.getCharacterAttributes();
        // Bold, underline and italic are pushed only when the frame disagrees, which leaves
        // matching toggles untouched. Alignment, font and colour below are set every time.
        if (StyleConstants.isBold(attributes) != frame.isBoldSelected())
        {
            frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected())
        {
            frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != frame.isItalicSelected())
        {
            frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // One alignment flag is true when the paragraph is left, centre or right aligned;
        // justified text clears all three.
        frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // The font size is boxed so it can be passed as text; 12 becomes "12" for the size
        // selection.
        Integer fontSize = StyleConstants.getFontSize(attributes);
        frame.setFontSizeSelection(fontSize.toString());
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }
    
    void textPaneFocusGained(FocusEvent evt)
    {
        // Tells the frame that this pane now receives formatting commands, then enables the
        // controls. textPaneFocusLost disables them again.
        frame.selectFormattingTarget("Psych2");
        frame.setFormattingEnabled(true);
    }
    
    void textPaneFocusLost(FocusEvent evt)
    {
        frame.setFormattingEnabled(false);
    }
    
    // Inserts the suggestions into the text
    void useButtonActionPerformed(ActionEvent evt)
    {
        // An empty document gets the suggestions as they are. Otherwise two line breaks go first,
        // so the inserted block starts after a blank line; "notes" becomes "notes", a blank line,
        // then the suggestions.
        if (textPane.getDocument().getLength() == 0)
        {
            textPane.appendText(suggestionArea.getText());
            return;
        }
        textPane.appendText("\r\n\r\n" + suggestionArea.getText());
    }
    
    void helpButtonActionPerformed(ActionEvent evt)
    {
        frame.showHelp("PsychDisorderGeneral");
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates each component, configures it, wires its listener, then lays everything out with
        // GroupLayout.
        titleLabel = new javax.swing.JLabel();
        continueButton = new javax.swing.JButton();
        goBackButton = new javax.swing.JButton();
        toggleButton = new javax.swing.JButton();
        suggestionPane = new org.jdesktop.swingx.JXCollapsiblePane();
        suggestionScroll = new javax.swing.JScrollPane();
        suggestionArea = new javax.swing.JTextArea();
        questionsLabel = new javax.swing.JLabel();
        questionSpinner = new javax.swing.JSpinner();
        textScroll = new javax.swing.JScrollPane();
        textPane = new RichTextPane();
        useButton = new javax.swing.JButton();
        hintLabel = new javax.swing.JLabel();
        helpButton = new javax.swing.JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Psychological Disorders");

        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        continueButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        // Each listener object is built with this panel and forwards its event to the matching
        // package-private handler above.
        continueButton.addActionListener(new PsychDisorderContinueListener(this));

        goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new PsychDisorderBackListener(this));

        // Starts with the show label and open arrow, matching the suggestion pane, which starts
        // collapsed below.
        toggleButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        toggleButton.setText("Show Suggestion");
        toggleButton.addActionListener(new PsychDisorderToggleListener(this));

        // Collapsed without animation from the start, so the suggestions stay hidden until the
        // toggle button opens them.
        suggestionPane.setAnimated(false);
        suggestionPane.setCollapsed(true);

        suggestionScroll.setMinimumSize(new java.awt.Dimension(172, 102));

        // The area is read-only, unfocusable and word-wrapped. Only buildSuggestionText changes
        // it, and useButtonActionPerformed copies its text into the notes.
        suggestionArea.setColumns(20);
        suggestionArea.setEditable(false);
        suggestionArea.setLineWrap(true);
        suggestionArea.setRows(5);
        suggestionArea.setWrapStyleWord(true);
        suggestionArea.setFocusable(false);
        suggestionArea.setMargin(new java.awt.Insets(5, 5, 5, 5));
        suggestionArea.setRequestFocusEnabled(false);
        suggestionScroll.setViewportView(suggestionArea);

        // The collapsible pane holds its children in its content pane, so the scroll area is laid
        // out there and keeps its preferred height vertically.
        GroupLayout suggestionPanePanelLayout = new GroupLayout(suggestionPane.getContentPane());
        suggestionPane.getContentPane().setLayout(suggestionPanePanelLayout);
        suggestionPanePanelLayout.setHorizontalGroup(
            suggestionPanePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(suggestionPanePanelLayout.createSequentialGroup()
                .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );
        suggestionPanePanelLayout.setVerticalGroup(
            suggestionPanePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(suggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        questionsLabel.setLabelFor(questionSpinner);
        questionsLabel.setText("Questions:");

        questionSpinner.setAutoscrolls(true);
        questionSpinner.setFocusable(false);
        questionSpinner.setRequestFocusEnabled(false);
        questionSpinner.addChangeListener(new PsychDisorderSpinnerListener(this));

        // The caret and focus listeners drive textPaneCaretUpdate, textPaneFocusGained and
        // textPaneFocusLost, which keep the frame's formatting controls in step with this pane.
        textPane.addCaretListener(new PsychDisorderCaretListener(this));
        textPane.addFocusListener(new PsychDisorderFocusListener(this));
        textScroll.setViewportView(textPane);

        useButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useButton.setText("Use Suggestion");
        useButton.addActionListener(new PsychDisorderUseListener(this));

        hintLabel.setText("Click the Show Suggestions button to see the disorders you selected on the previous tab.");

        helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
        helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
        helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
        helpButton.addActionListener(new PsychDisorderHelpListener(this));

        // Horizontally, every row shares one column. The text area and spinner prefer 565 pixels
        // and stretch, and the stretchable gaps push the help and continue buttons to the right
        // edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(textScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                    .addComponent(suggestionPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 382, Short.MAX_VALUE)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(goBackButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                        .addComponent(continueButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(useButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(toggleButton))
                    .addComponent(questionsLabel, GroupLayout.Alignment.LEADING)
                    .addComponent(questionSpinner, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(hintLabel)))
                .addContainerGap())
        );
        // Vertically, the rows stack top to bottom. The text scroll area, preferring 277 pixels,
        // takes the extra height, while the suggestion pane keeps its preferred height, so its
        // collapsed or open state shows in the layout.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(hintLabel))
                    .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(toggleButton)
                    .addComponent(useButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(suggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(questionsLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(questionSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(17, 17, 17)
                .addComponent(textScroll, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(continueButton)
                    .addComponent(goBackButton))
                .addContainerGap())
        );
    }//GEN-END:initComponents
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton continueButton;
    private javax.swing.JButton goBackButton;
    private javax.swing.JButton helpButton;
    private javax.swing.JLabel hintLabel;
    private javax.swing.JLabel questionsLabel;
    /**
     * The fields declared without private can be reached from other classes in app.ui; the rest
     * are private to this panel.
     */
    javax.swing.JSpinner questionSpinner;
    javax.swing.JTextArea suggestionArea;
    org.jdesktop.swingx.JXCollapsiblePane suggestionPane;
    private javax.swing.JScrollPane suggestionScroll;
    private javax.swing.JScrollPane textScroll;
    private javax.swing.JLabel titleLabel;
    javax.swing.JButton toggleButton;
    private javax.swing.JButton useButton;
    /**
     * The rich text editor whose RTF content saveContent stores and refresh reloads.
     */
    RichTextPane textPane;
    // End of variables declaration//GEN-END:variables
    
}
