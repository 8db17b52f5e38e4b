/*
 * Builds a Swing panel with two rich-text editors, one for the character's education and one for
 * work, each paired with a collapsible, read-only suggestion box and buttons that show it or
 * append it to the editor. Text flows from frame.characterData into the editors through loadText,
 * and back through saveText, which the document listeners run on every edit; the updating flag
 * stops those saves while loadText is filling the editors. Focus handlers record which editor is
 * active and turn the main frame's formatting controls on or off, so each FormattingTarget call
 * goes to the editor that last gained focus. Caret listeners copy the attributes at the caret back
 * into the frame's toolbar. The frame must be assigned before loadText runs, because loadText
 * reads frame.characterData.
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
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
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
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.swingx.JXCollapsiblePane;

/** Handles the interface for the character's Background: the educational history and work history of the
 * character.
 */

public final class BackgroundPanel extends JPanel implements FormattingTarget {

    // Global Fields
    MainFrame frame = null;
    // Selects the pane that receives formatting commands: "Education" is the education pane, anything else the work pane
    String activeSection = "Education";
    /**
     * Set to true only inside loadText while it fills the editors, so the document listeners'
     * saveText calls write nothing back and do not mark the character modified; it is false at all
     * other times.
     */
    private boolean updating = false;

    // Swing Fields
    private JButton continueButton;
    private JButton goBackButton;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel educationLabel;
    private JLabel workLabel;
    private JScrollPane educationSuggestionScroll;
    private JScrollPane educationScroll;
    private JScrollPane workSuggestionScroll;
    private JScrollPane workScroll;
    /**
     * Read-only suggestion texts: loadText fills them from characterData, and the Use Suggestion
     * buttons and appendSuggestions copy their text into the editors.
     */
    JTextArea educationSuggestion;
    JTextArea workSuggestion;
    /**
     * Collapsible holders for the suggestion scrolls; they start collapsed, and the Show/Hide
     * buttons flip them.
     */
    JXCollapsiblePane educationSuggestionPane;
    JXCollapsiblePane workSuggestionPane;
    JButton workShowButton;
    JButton educationShowButton;
    /**
     * The two editors whose RTF content saveText copies into characterData.educationBackground and
     * workBackground.
     */
    RichTextPane educationText;
    RichTextPane workText;
    private JButton useEducationButton;
    private JButton useWorkButton;

    /** Constructor for setting up the GUI
     *
     * @param mainFrame the main application window
     */
    public BackgroundPanel(MainFrame mainFrame) {

        // Every component is created before any of them is configured, because the listeners and
        // the layout below refer to the others.
        titleLabel = new JLabel();
        continueButton = new JButton();
        goBackButton = new JButton();
        educationShowButton = new JButton();
        educationSuggestionPane = new JXCollapsiblePane();
        educationSuggestionScroll = new JScrollPane();
        educationSuggestion = new JTextArea();
        educationScroll = new JScrollPane();
        educationText = new RichTextPane();
        workShowButton = new JButton();
        workSuggestionPane = new JXCollapsiblePane();
        workSuggestionScroll = new JScrollPane();
        workSuggestion = new JTextArea();
        workScroll = new JScrollPane();
        workText = new RichTextPane();
        useEducationButton = new JButton();
        useWorkButton = new JButton();
        educationLabel = new JLabel();
        workLabel = new JLabel();
        helpButton = new JButton();

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Background - Education/Work");

        // getResource returns null when the image is not on the classpath at this path, so each
        // icon path used in this panel must exist under /cyraro/images.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING places the text before the icon, so the right arrow sits to the right of
        // "Continue".
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        // Each anonymous listener here only forwards its event to a private handler method further
        // down.
        continueButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                goBackButtonActionPerformed(evt);
            }
        });

        // The show buttons start with the open-arrow icon and "Show Suggestion" text, which
        // matches the collapsed state set below; the toggle handlers keep text, icon and state in
        // step.
        educationShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        educationShowButton.setText("Show Suggestion");
        educationShowButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                educationShowButtonActionPerformed(evt);
            }
        });

        // With animation off, expanding or collapsing changes the pane's size at once, and the
        // pane starts collapsed so the suggestion stays hidden until asked for.
        educationSuggestionPane.setAnimated(false);
        educationSuggestionPane.setCollapsed(true);

        // A 172x66 minimum stops the suggestion scroll from shrinking below that size when the
        // layout is squeezed.
        educationSuggestionScroll.setMinimumSize(new java.awt.Dimension(172, 66));

        // Twenty columns by three rows give the preferred size, and word wrapping keeps long
        // suggestions inside that width. Because the area is not editable or focusable, clicking
        // it does not take keyboard focus away from the editors.
        educationSuggestion.setColumns(20);
        educationSuggestion.setEditable(false);
        educationSuggestion.setLineWrap(true);
        educationSuggestion.setRows(3);
        educationSuggestion.setWrapStyleWord(true);
        educationSuggestion.setFocusable(false);
        educationSuggestion.setMargin(new java.awt.Insets(5, 5, 5, 5));
        educationSuggestion.setRequestFocusEnabled(false);
        educationSuggestionScroll.setViewportView(educationSuggestion);

        // The scroll may stretch from 0 to Short.MAX_VALUE across the collapsible pane's width but
        // keeps its preferred height. The expanded pane is therefore as tall as the three-row text
        // area.
        GroupLayout educationSuggestionLayout = new GroupLayout(educationSuggestionPane.getContentPane());
        educationSuggestionPane.getContentPane().setLayout(educationSuggestionLayout);
        educationSuggestionLayout.setHorizontalGroup(
                educationSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(educationSuggestionScroll, GroupLayout.Alignment.TRAILING,
                                GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        educationSuggestionLayout.setVerticalGroup(
                educationSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(educationSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );


        // The caret listener keeps the toolbar in step with the text under the caret. The focus
        // listener decides which editor receives formatting commands.
        educationText.addCaretListener(new CaretListener() {
            @Override
            public void caretUpdate(CaretEvent evt) {
                educationTextCaretUpdate(evt);
            }
        });
        educationText.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                educationTextFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                educationTextFocusLost(evt);
            }
        });
        // The editor sits inside a scroll pane so that long text scrolls inside the fixed height
        // the main layout gives it.
        educationScroll.setViewportView(educationText);

        workShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        workShowButton.setText("Show Suggestion");
        workShowButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                workShowButtonActionPerformed(evt);
            }
        });

        // The work suggestion pane gets the same settings as the education one: no animation,
        // collapsed at start, and a 172x66 minimum for its scroll.
        workSuggestionPane.setAnimated(false);
        workSuggestionPane.setCollapsed(true);

        workSuggestionScroll.setMinimumSize(new java.awt.Dimension(172, 66));

        // The work suggestion area has the same settings as the education one: a 20x3 preferred
        // size, word wrap, read-only and unfocusable.
        workSuggestion.setColumns(20);
        workSuggestion.setEditable(false);
        workSuggestion.setLineWrap(true);
        workSuggestion.setRows(3);
        workSuggestion.setWrapStyleWord(true);
        workSuggestion.setFocusable(false);
        workSuggestion.setMargin(new java.awt.Insets(5, 5, 5, 5));
        workSuggestion.setRequestFocusEnabled(false);
        workSuggestionScroll.setViewportView(workSuggestion);

        GroupLayout workSuggestionLayout = new GroupLayout(workSuggestionPane.getContentPane());
        workSuggestionPane.getContentPane().setLayout(workSuggestionLayout);
        workSuggestionLayout.setHorizontalGroup(
                workSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(workSuggestionScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        workSuggestionLayout.setVerticalGroup(
                workSuggestionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(workSuggestionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // These are the work editor's counterparts of the education editor's caret and focus
        // listeners; its handlers set activeSection to "Work" instead.
        workText.addCaretListener(new CaretListener() {
            @Override
            public void caretUpdate(CaretEvent evt) {
                workTextCaretUpdate(evt);
            }
        });
        workText.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                workTextFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                workTextFocusLost(evt);
            }
        });
        workScroll.setViewportView(workText);

        // Both Use Suggestion buttons append the matching suggestion text to their editor rather
        // than replacing what is already there.
        useEducationButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useEducationButton.setText("Use Suggestion");
        useEducationButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                useEducationButtonActionPerformed(evt);
            }
        });

        useWorkButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useWorkButton.setText("Use Suggestion");
        useWorkButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                useWorkButtonActionPerformed(evt);
            }
        });

        educationLabel.setText("How did this character's education affect his or her life?");

        workLabel.setText("How does this character act and react at work?");

        // Minimum, preferred and maximum sizes are all 23x23, so the layout cannot stretch or
        // shrink the icon-only help button.
        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        // Horizontally, the components stack in one column between container gaps, and the editors
        // prefer a width of 564 and grow with the panel. Stretchable gaps, preferring 329 after
        // the title and 354 after Go Back, push the help and Continue buttons to the right edge.
        // The work label row sits in its own branch with a fixed 23-pixel indent.
        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panelLayout.createSequentialGroup()
                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(GroupLayout.Alignment.LEADING, panelLayout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panelLayout.createSequentialGroup()
                                                                .addComponent(titleLabel)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 329, Short.MAX_VALUE)
                                                                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(educationSuggestionPane, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(educationScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                                                                .addGap(10, 10, 10)
                                                                .addComponent(educationLabel)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                                                                .addComponent(useEducationButton)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(educationShowButton))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                                                                .addComponent(goBackButton)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 354, Short.MAX_VALUE)
                                                                .addComponent(continueButton))
                                                        .addComponent(workScroll, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE)
                                                        .addComponent(workSuggestionPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .addGroup(panelLayout.createSequentialGroup()
                                                .addGap(23, 23, 23)
                                                .addComponent(workLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 52, Short.MAX_VALUE)
                                                .addComponent(useWorkButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(workShowButton)))
                                .addContainerGap())
        );
        // Vertically, the editors keep fixed heights of 93 (education) and 100 (work), and the
        // suggestion panes keep their preferred heights. The only gap that grows sits above the
        // Continue/Go Back row, which pushes that row to the bottom. A collapsed suggestion pane
        // takes no height.
        panelLayout.setVerticalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(panelLayout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panelLayout.createSequentialGroup()
                                                                .addGap(8, 8, 8)
                                                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(educationShowButton)
                                                                        .addComponent(useEducationButton)))
                                                        .addGroup(panelLayout.createSequentialGroup()
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(educationLabel)))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(educationSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(educationScroll, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                                .addGap(21, 21, 21)
                                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(workShowButton)
                                                        .addComponent(useWorkButton)
                                                        .addComponent(workLabel))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(workSuggestionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(workScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                                                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(continueButton)
                                                        .addComponent(goBackButton))))
                                .addContainerGap())
        );

        // frame has to be set before loadText, because loadText reads frame.characterData and the
        // suggestions from it.
        frame = mainFrame;
        loadText();

        // These listeners are added only after loadText, so the initial fill never counts as an
        // edit. From then on, every insert, removal or attribute change calls saveText, which
        // stores both editors and not just the one that changed.
        educationText.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent evt) {
                saveText();
            }

            @Override
            public void removeUpdate(DocumentEvent evt) {
                saveText();
            }

            @Override
            public void changedUpdate(DocumentEvent evt) {
                saveText();
            }
        });
        workText.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent evt) {
                saveText();
            }

            @Override
            public void removeUpdate(DocumentEvent evt) {
                saveText();
            }

            @Override
            public void changedUpdate(DocumentEvent evt) {
                saveText();
            }
        });

    }

    /**
     * The navigation buttons pass a fixed tab name to the main frame's showTab.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Back3");
    }

    private void goBackButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Back1");
    }

    /**
     * Opens help through the frame under the fixed topic key "BackgroundEducationCareer".
     */
    private void helpButtonActionPerformed(ActionEvent evt) {
        frame.showHelp("BackgroundEducationCareer");
    }

    /**
     * Serializes both editors to RTF and stores the results in characterData, then sets modified.
     * The whole body is skipped while updating is true, so loadText's own setRtfText calls are
     * never saved back or counted as changes.
     */
    public final void saveText() {
        if (!updating) {
            frame.characterData.educationBackground = educationText.getRtfText();
            frame.characterData.workBackground = workText.getRtfText();
            frame.characterData.modified = true;
        }
    }

    /**
     * Replaces both suggestions and both editors with what characterData holds, overwriting any
     * unsaved text in the editors. updating stays true from the first setText until after
     * validate, so the document events those changes fire do not reach characterData.
     */
    public final void loadText() {
        updating = true;
        // The argument pairs are passed exactly as given; the education box gets the result for
        // "E","F" and the work box the result for "H","G".
        educationSuggestion.setText(frame.characterData.getSuggestion("E", "F"));
        workSuggestion.setText(frame.characterData.getSuggestion("H", "G"));
        educationText.setRtfText(frame.characterData.educationBackground);
        workText.setRtfText(frame.characterData.workBackground);
        // The new text can change the components' preferred sizes, so the layout is revalidated
        // before updating is cleared.
        validate();
        updating = false;
    }

    
    /**
     * Formatting commands go to the pane chosen by activeSection, which only the focus handlers
     * set; "Education" selects the education pane.
     */
    @Override
    public final void toggleItalic() {
        // Any value other than "Education", including "Work", selects the work pane.
        if ("Education".equals(activeSection)) {
            educationText.setItalic(frame.isItalicSelected());
        } else {
            workText.setItalic(frame.isItalicSelected());
        }
    }

    
    /**
     * Sets bold to the frame's current bold selection rather than inverting the editor's own
     * state. The frame's button therefore decides the outcome.
     */
    @Override
    public final void toggleBold() {
        if ("Education".equals(activeSection)) {
            educationText.setBold(frame.isBoldSelected());
        } else {
            workText.setBold(frame.isBoldSelected());
        }
    }

    
    /**
     * Follows the same routing as toggleItalic and applies the frame's current underline selection
     * to the chosen editor.
     */
    @Override
    public final void toggleUnderline() {
        if ("Education".equals(activeSection)) {
            educationText.setUnderline(frame.isUnderlineSelected());
        } else {
            workText.setUnderline(frame.isUnderlineSelected());
        }
    }

    
    /**
     * The alignment commands take no state from the frame; they apply a fixed alignment to
     * whichever editor activeSection names.
     */
    @Override
    public final void alignLeft() {
        if ("Education".equals(activeSection)) {
            educationText.alignLeft();
        } else {
            workText.alignLeft();
        }
    }

    
    @Override
    public final void alignCenter() {
        if ("Education".equals(activeSection)) {
            educationText.alignCenter();
        } else {
            workText.alignCenter();
        }
    }

    
    @Override
    public final void alignRight() {
        if ("Education".equals(activeSection)) {
            educationText.alignRight();
        } else {
            workText.alignRight();
        }
    }

    
    /**
     * Passes the family name through unchanged to the active editor.
     */
    @Override
    public final void setFontFamily(String family) {
        if ("Education".equals(activeSection)) {
            educationText.setFontFamily(family);
        } else {
            workText.setFontFamily(family);
        }
    }

    
    /**
     * Passes the size through unchanged to the active editor.
     */
    @Override
    public final void setFontSize(int size) {
        if ("Education".equals(activeSection)) {
            educationText.setFontSize(size);
        } else {
            workText.setFontSize(size);
        }
    }

    
    /**
     * The colour is applied through the editor's setTextColor.
     */
    @Override
    public final void setFontColor(Color color) {
        if ("Education".equals(activeSection)) {
            educationText.setTextColor(color);
        } else {
            workText.setTextColor(color);
        }
    }

    
    /**
     * The find/replace dialog receives the frame's current document name and path along with the
     * active editor.
     */
    @Override
    public final void findReplace() {
        if ("Education".equals(activeSection)) {
            educationText.showDialog(frame.documentName, frame.documentPath);
        } else {
            workText.showDialog(frame.documentName, frame.documentPath);
        }
    }

    
    /**
     * Runs the spelling check on the active editor only.
     */
    @Override
    public final void spellCheck() {
        if ("Education".equals(activeSection)) {
            educationText.checkSpelling();
        } else {
            workText.checkSpelling();
        }
    }

    /**
     * The state is read before it is flipped. If the pane was collapsed, it is now shown, so the
     * button offers Hide with the close arrow; otherwise the button goes back to Show with the
     * open arrow.
     */
    private void educationShowButtonActionPerformed(ActionEvent evt) {
        boolean collapsed = educationSuggestionPane.isCollapsed();
        educationSuggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            educationShowButton.setText("Hide Suggestion ");
            educationShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        } else {
            educationShowButton.setText("Show Suggestion");
            educationShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /**
     * Registers this panel with the frame as the formatting target "Back2" and marks the education
     * editor active. activeSection is set before formatting is enabled, so a command issued right
     * afterwards goes to this editor.
     */
    private void educationTextFocusGained(FocusEvent evt) {
        frame.selectFormattingTarget("Back2");
        activeSection = "Education";
        frame.setFormattingEnabled(true);
    }

    /**
     * Only the frame's controls are disabled. activeSection keeps its last value until the other
     * editor gains focus.
     */
    private void educationTextFocusLost(FocusEvent evt) {
        frame.setFormattingEnabled(false);
    }

    // Mirrors the formatting at the caret into the main frame's toolbar
    private void educationTextCaretUpdate(CaretEvent evt) {
        AttributeSet attributes = educationText.getCharacterAttributes();
        // Bold, underline and italic are pushed to the frame only when they differ from its
        // current selection. For example, moving the caret into bold text while the frame shows
        // bold off calls setBoldSelected(true).
        if (StyleConstants.isBold(attributes) != frame.isBoldSelected()) {
            frame.setBoldSelected(StyleConstants.isBold(attributes));
        }
        if (StyleConstants.isUnderline(attributes) != frame.isUnderlineSelected()) {
            frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }
        if (StyleConstants.isItalic(attributes) != frame.isItalicSelected()) {
            frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }
        // getAlignment returns ALIGN_LEFT when no alignment is set, so unstyled text lights the
        // left button. Justified text clears all three buttons.
        frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        // Family, size and colour are pushed on every caret move; the size int becomes a string,
        // so 12 is sent as "12".
        frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    // Mirrors the formatting at the caret into the main frame's toolbar
    private void workTextCaretUpdate(CaretEvent evt) {
        // Reads the work editor's attributes whatever activeSection holds, since it only runs on
        // this editor's caret moves.
        AttributeSet attributes = workText.getCharacterAttributes();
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
        frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        frame.setFontColor(StyleConstants.getForeground(attributes));
    }

    /**
     * Same as the education pane, but activeSection becomes "Work", which routes formatting to
     * the work pane.
     */
    private void workTextFocusGained(FocusEvent evt) {
        frame.selectFormattingTarget("Back2");
        activeSection = "Work";
        frame.setFormattingEnabled(true);
    }

    /**
     * As with the education editor, only the frame's controls are disabled and activeSection is
     * left as it was.
     */
    private void workTextFocusLost(FocusEvent evt) {
        frame.setFormattingEnabled(false);
    }

    /**
     * Same toggle as the education button: the state is read first, then flipped, and the text and
     * icon are set to match the new state.
     */
    private void workShowButtonActionPerformed(ActionEvent evt) {
        boolean collapsed = workSuggestionPane.isCollapsed();
        workSuggestionPane.setCollapsed(!collapsed);
        if (collapsed) {
            workShowButton.setText("Hide Suggestion ");
            workShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_close.png")));
        } else {
            workShowButton.setText("Show Suggestion");
            workShowButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/tab_arrow_open.png")));
        }
    }

    /**
     * An empty editor receives the suggestion as it is. Otherwise two CRLF pairs come first, so
     * "Abc" becomes "Abc\r\n\r\n" followed by the suggestion. Each click appends it again, and the
     * append fires the document listener, which saves the editor.
     */
    private void useEducationButtonActionPerformed(ActionEvent evt) {
        if (educationText.getDocument().getLength() == 0) {
            educationText.appendText(educationSuggestion.getText());
        } else {
            educationText.appendText("\r\n\r\n" + educationSuggestion.getText());
        }
    }

    /**
     * Same rule for the work editor: the suggestion goes in alone when the editor is empty, and
     * after two CRLF pairs otherwise.
     */
    private void useWorkButtonActionPerformed(ActionEvent evt) {
        if (workText.getDocument().getLength() == 0) {
            workText.appendText(workSuggestion.getText());
        } else {
            workText.appendText("\r\n\r\n" + workSuggestion.getText());
        }
    }

    /**
     * Applies the Use Suggestion rule to both editors, work first and then education, deciding
     * separately for each whether the separator is needed.
     */
    public final void appendSuggestions() {
        if (workText.getDocument().getLength() == 0) {
            workText.appendText(workSuggestion.getText());
        } else {
            workText.appendText("\r\n\r\n" + workSuggestion.getText());
        }
        if (educationText.getDocument().getLength() == 0) {
            educationText.appendText(educationSuggestion.getText());
        } else {
            educationText.appendText("\r\n\r\n" + educationSuggestion.getText());
        }
    }

}
