/*
 * Builds the character-creation panel where the user writes a personality flaw and how the
 * character acts under pressure, in two rich-text editors, each paired with a read-only suggestion
 * in a collapsible pane. The constructor lays out the components, then loadEntries fills the
 * suggestions and saved text from the frame's character data, and saveEntries writes both editors
 * back as RTF. Focus handlers record in category which editor is active, and every
 * FormattingTarget command is applied to that editor. Caret handlers push the formatting at the
 * caret back into the frame's toolbar controls.
 */
package app.ui;

import cyraro.MainFrame;
import cyraro.RichTextPane;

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

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * Needs a MainFrame whose characterData is usable at construction time, because the constructor
 * loads entries at once.
 */
public final class FlawPressurePanel extends JPanel implements cyraro.FormattingTarget {
    private JLabel titleLabel;
    private JButton continueButton;
    private JButton goBackButton;
    private JLabel flawLabel;
    private JLabel pressureLabel;
    private JScrollPane flawSuggestionScroll;
    private JScrollPane flawScroll;
    private JScrollPane pressureSuggestionScroll;
    private JScrollPane pressureScroll;
    private JButton helpButton;

    /* GUI field declarations */
    JTextArea flawSuggestionArea;
    JTextArea pressureSuggestionArea;
    /**
     * Starts collapsed; the toggle button's text and icon are derived from this state whenever the
     * toggle handler flips it.
     */
    JXCollapsiblePane flawSuggestionPane;
    JXCollapsiblePane pressureSuggestionPane;
    JButton pressureSuggestionToggle;
    JButton flawSuggestionToggle;
    RichTextPane flawEditor;
    RichTextPane pressureEditor;
    private JButton flawUseButton;
    private JButton pressureUseButton;
    /**
     * Stays null while initComponents runs and is set just after it; every handler below
     * dereferences it.
     */
    MainFrame frame = null;
    /**
     * "Flaw" routes formatting commands to flawEditor, and any other value routes them to
     * pressureEditor; starting as "Flaw" sends commands to the flaw editor before either editor
     * has had focus.
     */
    String category = "Flaw";
    /**
     * True only while loadEntries is filling the editors, and saveEntries does nothing while it is
     * set.
     */
    private boolean updating = false;
    /**
     * Creates new form flaw
     */
    public FlawPressurePanel(MainFrame frame) {
        // Runs first because loadEntries writes into the text areas and editors created here.
        initComponents();
        // Must be assigned before loadEntries, which reads frame.characterData.
        this.frame = frame;
        loadEntries();
        // The document listeners are attached after the first load, so the initial setRtfText
        // calls do not reach them.
        flawEditor.getDocument().addDocumentListener(new FlawDocListener(this));
        pressureEditor.getDocument().addDocumentListener(new PressureDocListener(this));
    }
    private void initComponents() {

        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        flawSuggestionToggle = new JButton();
        flawSuggestionPane = new JXCollapsiblePane();
        flawSuggestionScroll = new JScrollPane();
        flawSuggestionArea = new JTextArea();
        flawScroll = new JScrollPane();
        flawEditor = new RichTextPane();
        pressureSuggestionToggle = new JButton();
        pressureSuggestionPane = new JXCollapsiblePane();
        pressureSuggestionScroll = new JScrollPane();
        pressureSuggestionArea = new JTextArea();
        pressureScroll = new JScrollPane();
        pressureEditor = new RichTextPane();
        flawUseButton = new JButton();
        pressureUseButton = new JButton();
        flawLabel = new JLabel();
        pressureLabel = new JLabel();
        helpButton = new JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Personality - Character Flaw/Under Pressure");

        // Images come from the classpath; if one is missing, getResource returns null and the
        // ImageIcon constructor throws, so the panel cannot be built.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif"))); // NOI18N
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        // Each listener is given this panel; the handler methods below are package-private so
        // classes in this package can reach them.
        continueButton.addActionListener(new FlawPressureContinueListener(this));

        goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif"))); // NOI18N
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new FlawPressureGoBackListener(this));

        flawSuggestionToggle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png"))); // NOI18N
        flawSuggestionToggle.setText("Show Suggestion");
        flawSuggestionToggle.addActionListener(new FlawPressureFlawToggleListener(this));

        // Without animation, collapsing or expanding takes effect at once; starting collapsed
        // matches the initial "Show Suggestion" label.
        flawSuggestionPane.setAnimated(false);
        flawSuggestionPane.setCollapsed(true);

        // Keeps the suggestion viewport at least 172 by 66 pixels when its pane is expanded.
        flawSuggestionScroll.setMinimumSize(new java.awt.Dimension(172, 66));

        flawSuggestionArea.setColumns(20);
        // Three rows of twenty columns with word wrap; the area is not editable and not focusable,
        // so clicking it never takes focus from an editor and never triggers the editor's
        // focus-lost handler, which would switch formatting off.
        flawSuggestionArea.setEditable(false);
        flawSuggestionArea.setLineWrap(true);
        flawSuggestionArea.setRows(3);
        flawSuggestionArea.setWrapStyleWord(true);
        flawSuggestionArea.setFocusable(false);
        flawSuggestionArea.setMargin(new java.awt.Insets(5, 5, 5, 5));
        flawSuggestionArea.setRequestFocusEnabled(false);
        flawSuggestionScroll.setViewportView(flawSuggestionArea);

        // The collapsible pane's content pane gets its own layout: the scroll pane stretches
        // horizontally from width 0 up to Short.MAX_VALUE and is held at its preferred height
        // vertically.
        GroupLayout flawSuggestionPaneLayout = new GroupLayout(flawSuggestionPane.getContentPane());
        flawSuggestionPane.getContentPane().setLayout(flawSuggestionPaneLayout);
        flawSuggestionPaneLayout.setHorizontalGroup(
            flawSuggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flawSuggestionScroll, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        flawSuggestionPaneLayout.setVerticalGroup(
            flawSuggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flawSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // The caret listener keeps the frame's toolbar in step with this editor, and the focus
        // listener makes it the formatting target.
        flawEditor.addCaretListener(new FlawPressureFlawCaretListener(this));
        flawEditor.addFocusListener(new FlawPressureFlawFocusListener(this));
        flawScroll.setViewportView(flawEditor);

        pressureSuggestionToggle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png"))); // NOI18N
        pressureSuggestionToggle.setText("Show Suggestion");
        pressureSuggestionToggle.addActionListener(new FlawPressurePressureToggleListener(this));

        pressureSuggestionPane.setAnimated(false);
        pressureSuggestionPane.setCollapsed(true);

        pressureSuggestionScroll.setMinimumSize(new java.awt.Dimension(172, 66));

        pressureSuggestionArea.setColumns(20);
        pressureSuggestionArea.setEditable(false);
        pressureSuggestionArea.setLineWrap(true);
        pressureSuggestionArea.setRows(3);
        pressureSuggestionArea.setWrapStyleWord(true);
        pressureSuggestionArea.setFocusable(false);
        pressureSuggestionArea.setMargin(new java.awt.Insets(5, 5, 5, 5));
        pressureSuggestionArea.setRequestFocusEnabled(false);
        pressureSuggestionScroll.setViewportView(pressureSuggestionArea);

        GroupLayout pressureSuggestionPaneLayout = new GroupLayout(pressureSuggestionPane.getContentPane());
        pressureSuggestionPane.getContentPane().setLayout(pressureSuggestionPaneLayout);
        pressureSuggestionPaneLayout.setHorizontalGroup(
            pressureSuggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pressureSuggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        pressureSuggestionPaneLayout.setVerticalGroup(
            pressureSuggestionPaneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pressureSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Same wiring as the flaw editor, so the toolbar and category follow whichever editor has
        // focus.
        pressureEditor.addCaretListener(new FlawPressurePressureCaretListener(this));
        pressureEditor.addFocusListener(new FlawPressurePressureFocusListener(this));
        pressureScroll.setViewportView(pressureEditor);

        flawUseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/checkmark.png"))); // NOI18N
        flawUseButton.setText("Use Suggestion");
        flawUseButton.addActionListener(new FlawPressureFlawUseListener(this));

        pressureUseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/checkmark.png"))); // NOI18N
        pressureUseButton.setText("Use Suggestion");
        pressureUseButton.addActionListener(new FlawPressurePressureUseListener(this));

        flawLabel.setText("What is this character's personality flaw?");

        pressureLabel.setText("How does this character act when under pressure?");

        helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/help.gif"))); // NOI18N
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Equal minimum, preferred and maximum sizes pin the help button at 23 by 23 pixels.
        helpButton.setMaximumSize(new java.awt.Dimension(23, 23));
        helpButton.setMinimumSize(new java.awt.Dimension(23, 23));
        helpButton.setPreferredSize(new java.awt.Dimension(23, 23));
        helpButton.addActionListener(new FlawPressureHelpListener(this));

        // Horizontally the panel is one column of rows between container gaps: the title row
        // pushes the help button right through a stretchable gap (preferred 234), the editor
        // scroll panes prefer 564 pixels and stretch, and the pressure label row sits in its own
        // branch indented by a fixed 23-pixel gap.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(titleLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 234, Short.MAX_VALUE)
                                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(flawSuggestionPane, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(flawScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(flawLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 86, Short.MAX_VALUE)
                                .addComponent(flawUseButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(flawSuggestionToggle))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(goBackButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 354, Short.MAX_VALUE)
                                .addComponent(continueButton))
                            .addComponent(pressureScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)
                            .addComponent(pressureSuggestionPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(23, 23, 23)
                        .addComponent(pressureLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                        .addComponent(pressureUseButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pressureSuggestionToggle)))
                .addContainerGap())
        );
        // Vertically the editor scroll panes are fixed at 93 and 100 pixels and the suggestion
        // panes at their preferred heights; the gap above the Go Back and Continue buttons
        // (preferred 49) is the only piece that stretches, so spare height collects there.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(8, 8, 8)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(flawSuggestionToggle)
                                    .addComponent(flawUseButton)))
                            .addGroup(layout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(flawLabel)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(flawSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(flawScroll, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                        .addGap(21, 21, 21)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(pressureSuggestionToggle)
                            .addComponent(pressureUseButton)
                            .addComponent(pressureLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pressureSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pressureScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 49, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(continueButton)
                            .addComponent(goBackButton))))
                .addContainerGap())
        );
    }

    /* Save the contents of the editors to the character data */
    public final void saveEntries() {
        // While loadEntries is replacing text, this returns without touching the character data,
        // so a mixed pair (pressure already reloaded, flaw still holding the previous text) is
        // never saved. Otherwise both fields are overwritten and modified is set on every call,
        // even when neither text changed.
        if (!updating) {
            this.frame.characterData.flaw = this.flawEditor.getRtfText();
            this.frame.characterData.underPressure = this.pressureEditor.getRtfText();
            frame.characterData.modified = true;
        }
    }

    /* Load the suggestions and the saved entries into the editors */
    public final void loadEntries() {
        // Guards saveEntries for the whole load; the pressure editor is filled before the flaw
        // editor.
        updating = true;
        // Both suggestions are fetched from the character data with fixed key pairs and replace
        // whatever the areas held.
        flawSuggestionArea.setText(this.frame.characterData.getSuggestion("H", "C"));
        pressureSuggestionArea.setText(this.frame.characterData.getSuggestion("H", "D"));
        // Replaces each editor's contents with the saved RTF instead of appending to it.
        pressureEditor.setRtfText(this.frame.characterData.underPressure);
        flawEditor.setRtfText(this.frame.characterData.flaw);
        // Re-lays out the panel after the text changes.
        this.validate();
        // Reached only if nothing above threw; after an exception the flag stays true and later
        // saveEntries calls are ignored.
        updating = false;
    }

    /* Finds out which document is active and sets its font to italic */
    @Override
    public final void toggleItalic() {
        // Every formatting method below branches the same way: exactly "Flaw" selects flawEditor,
        // and any other category selects pressureEditor. The frame's current italic state is
        // passed, so the editor takes the state the toolbar shows rather than flipping its own.
        if ("Flaw".equals(category)) {
            this.flawEditor.setItalic(this.frame.isItalicSelected());
        } else {
            this.pressureEditor.setItalic(this.frame.isItalicSelected());
        }
    }

    /* Finds out which document is active and sets its font to bold face */
    @Override
    public final void toggleBold() {
        if ("Flaw".equals(category)) {
            // Bold likewise follows the toolbar state instead of toggling.
            this.flawEditor.setBold(this.frame.isBoldSelected());
        } else {
            this.pressureEditor.setBold(this.frame.isBoldSelected());
        }
    }

    /* Finds out which document is active and sets its font to underlined */
    @Override
    public final void toggleUnderline() {
        if ("Flaw".equals(category)) {
            // Underline likewise follows the toolbar state.
            this.flawEditor.setUnderline(this.frame.isUnderlineSelected());
        } else {
            this.pressureEditor.setUnderline(this.frame.isUnderlineSelected());
        }
    }

    /* Finds the currently active document and aligns its text to the left */
    @Override
    public final void alignLeft() {
        if ("Flaw".equals(category)) {
            this.flawEditor.alignLeft();
        } else {
            this.pressureEditor.alignLeft();
        }
    }

    /* Finds the currently active document and aligns its text to the center */
    @Override
    public final void alignCenter() {
        if ("Flaw".equals(category)) {
            this.flawEditor.alignCenter();
        } else {
            this.pressureEditor.alignCenter();
        }
    }

    /* Finds the currently active document and aligns its text to the right */
    @Override
    public final void alignRight() {
        if ("Flaw".equals(category)) {
            this.flawEditor.alignRight();
        } else {
            this.pressureEditor.alignRight();
        }
    }

    /* Finds the currently active document and changes its font */
    @Override
    public final void setFontFamily(String font) {
        if ("Flaw".equals(category)) {
            // The family name is passed through unchanged.
            this.flawEditor.setFontFamily(font);
        } else {
            this.pressureEditor.setFontFamily(font);
        }
    }

    /* Finds the currently active document and sets its font size */
    @Override
    public final void setFontSize(int size) {
        if ("Flaw".equals(category)) {
            // The size is passed through unchanged.
            this.flawEditor.setFontSize(size);
        } else {
            this.pressureEditor.setFontSize(size);
        }
    }

    /* Finds the currently active document and sets its color */
    @Override
    public final void setFontColor(java.awt.Color c) {
        if ("Flaw".equals(category)) {
            // The color is applied through the editor's own text color setter.
            this.flawEditor.setTextColor(c);
        } else {
            this.pressureEditor.setTextColor(c);
        }
    }

    /* Finds the currently active document and shows its dialog */
    @Override
    public final void findReplace() {
        if ("Flaw".equals(category)) {
            // The frame's document name and path go to the editor's dialog.
            this.flawEditor.showDialog(this.frame.documentName, this.frame.documentPath);
        } else {
            this.pressureEditor.showDialog(this.frame.documentName, this.frame.documentPath);
        }
    }

    /* Finds the currently active document and checks its spelling */
    @Override
    public final void spellCheck() {
        if ("Flaw".equals(category)) {
            // Only the active editor is checked.
            this.flawEditor.checkSpelling();
        } else {
            this.pressureEditor.checkSpelling();
        }
    }

    /**
     * Appends both suggestions, pressure first and then flaw, with the same rule as the two Use
     * Suggestion handlers: an empty editor gets the suggestion alone, and a non-empty one gets two
     * CR-LF line breaks and then the suggestion.
     */
    public final void useSuggestions() {
        if (pressureEditor.getDocument().getLength() == 0) {
            pressureEditor.appendText(pressureSuggestionArea.getText());
        } else {
            pressureEditor.appendText("\r\n\r\n" + pressureSuggestionArea.getText());
        }
        if (this.flawEditor.getDocument().getLength() == 0) {
            flawEditor.appendText(flawSuggestionArea.getText());
        } else {
            flawEditor.appendText("\r\n\r\n" + flawSuggestionArea.getText());
        }
    }

    void continueButtonActionPerformed(ActionEvent evt) {
        // Switches the frame to the tab named "Pers3".
        frame.showTab("Pers3");
    }

    void goBackButtonActionPerformed(ActionEvent evt) {
        // Switches the frame to the tab named "Pers1".
        frame.showTab("Pers1");
    }

    /* Expands or collapses the flaw suggestion and updates the toggle button */
    void flawSuggestionToggleActionPerformed(ActionEvent evt) {
        // The old state is read before flipping it, so the label describes the new state: a
        // collapsed pane expands and the button reads "Hide Suggestion " with the close arrow; the
        // next click collapses it and restores "Show Suggestion" with the open arrow.
        boolean collapsed = flawSuggestionPane.isCollapsed();
        flawSuggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            flawSuggestionToggle.setText("Hide Suggestion ");
            flawSuggestionToggle.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        } else {
            flawSuggestionToggle.setText("Show Suggestion");
            flawSuggestionToggle.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /* Mirrors the formatting at the caret into the main frame's controls */
    void flawEditorCaretUpdate(CaretEvent evt) {
        // Attributes at the caret decide what the toolbar shows.
        AttributeSet attributes = flawEditor.getCharacterAttributes();
        // Bold, underline and italic are written only when they differ from the toolbar, while
        // alignment, font family, size and color are written on every caret move.
        if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
            frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
            frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
            frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // At most one of the three alignment buttons ends up selected; justified text leaves all
        // three off. StyleConstants.getAlignment returns ALIGN_LEFT when no alignment is set, so
        // plain text shows left alignment.
        frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // Boxed only to get a string, e.g. 12 becomes "12"; StyleConstants.getFontSize returns 12
        // when no size is set.
        Integer fontSize = StyleConstants.getFontSize(attributes);
        frame.setFontSizeSelection(fontSize.toString());
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    void flawEditorFocusGained(FocusEvent evt) {
        // Registers "Pers2" as the formatting target, records this editor in category, and turns
        // the toolbar on; all three happen on each focus gain.
        frame.selectFormattingTarget("Pers2");
        category = "Flaw";
        frame.setFormattingEnabled(true);
    }

    void flawEditorFocusLost(FocusEvent evt) {
        // When focus moves from one editor to the other, this runs first and the other editor's
        // focus-gained handler then switches formatting back on.
        frame.setFormattingEnabled(false);
    }

    /* Expands or collapses the pressure suggestion and updates the toggle button */
    void pressureSuggestionToggleActionPerformed(ActionEvent evt) {
        // Same flip-then-relabel logic as the flaw toggle, acting on the pressure pane.
        boolean collapsed = pressureSuggestionPane.isCollapsed();
        pressureSuggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            pressureSuggestionToggle.setText("Hide Suggestion ");
            pressureSuggestionToggle.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        } else {
            pressureSuggestionToggle.setText("Show Suggestion");
            pressureSuggestionToggle.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /* Mirrors the formatting at the caret into the main frame's controls */
    void pressureEditorCaretUpdate(CaretEvent evt) {
        // Same mirroring as the flaw caret handler, reading the pressure editor's caret
        // attributes.
        AttributeSet attributes = pressureEditor.getCharacterAttributes();
        if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
            frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
            frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
            frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        Integer fontSize = StyleConstants.getFontSize(attributes);
        frame.setFontSizeSelection(fontSize.toString());
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    void pressureEditorFocusGained(FocusEvent evt) {
        frame.selectFormattingTarget("Pers2");
        // Only the focus handlers set category, so formatting commands keep going to the pressure
        // editor until the flaw editor gains focus.
        category = "Pressure";
        frame.setFormattingEnabled(true);
    }

    void pressureEditorFocusLost(FocusEvent evt) {
        // Formatting is disabled on every focus loss.
        frame.setFormattingEnabled(false);
    }

    void flawUseButtonActionPerformed(ActionEvent evt) {
        // An empty editor gets the suggestion alone; if it already holds "Timid", it becomes
        // "Timid", a blank line, and then the suggestion, because two CR-LF pairs are inserted
        // first. Repeated clicks append the suggestion again each time.
        if (flawEditor.getDocument().getLength() == 0) {
            flawEditor.appendText(flawSuggestionArea.getText());
        } else {
            flawEditor.appendText("\r\n\r\n" + flawSuggestionArea.getText());
        }
    }

    void pressureUseButtonActionPerformed(ActionEvent evt) {
        // Same appending rule as the flaw button, applied to the pressure editor and its
        // suggestion.
        if (pressureEditor.getDocument().getLength() == 0) {
            pressureEditor.appendText(pressureSuggestionArea.getText());
        } else {
            pressureEditor.appendText("\r\n\r\n" + pressureSuggestionArea.getText());
        }
    }

    void helpButtonActionPerformed(ActionEvent evt) {
        // Opens the frame's help on the topic key "PersonalityFlawPressure".
        frame.showHelp("PersonalityFlawPressure");
    }

} //JPanel class
