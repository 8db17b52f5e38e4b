/*
 * Builds a Swing panel with a rich-text editor for a character's profile, a toolbar for file,
 * print and generate actions, and buttons that switch the main frame's tabs. At construction the
 * editor is filled from the shared character data. After that, copyTextToProfile writes the
 * editor's RTF back and sets the modified flag, and the updating flag stops a load from being
 * written straight back. Focusing the editor selects it as the frame's formatting target, and each
 * caret move pushes the style at the caret to the frame's controls. Printing works on a separate
 * copy of the text, and the generate action rebuilds the whole text from the character's fields.
 */
package app.ui;

import cyraro.FormattingTarget;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import com.javawisdom.util.print.JvPrinter;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Editor panel for the character profile text. It reads and writes the text through
 * mainFrame.characterData.padText and acts as the main frame's FormattingTarget while the editor has
 * focus.
 */
public final class CharacterProfilePanel extends JPanel implements FormattingTarget
{
    /**
     * Owning frame. It stays null until the constructor assigns it after the layout code, so
     * nothing that reads mainFrame may run earlier in the constructor.
     */
    MainFrame mainFrame = null;
    /**
     * One printer instance is created in the constructor and shared by page setup, print and
     * preview, so settings made through page setup are on the same object later prints use.
     */
    JvPrinter printer = null;
    /**
     * Separate pane that receives a copy of the editor's kit and RTF before each print or preview,
     * so printing does not work on the live editor.
     */
    private RichTextPane printPane = null;
    /**
     * While true, copyTextToProfile returns without touching the character data.
     * loadTextFromProfile sets it only around its setRtfText call.
     */
    private boolean updating = false;// true when updating editor data
    private JButton continueButton;
    private JButton goBackButton;
    private JButton generateButton;
    private JButton helpButton;
    private JPanel toolBar;
    private JScrollPane scrollPane;
    private JButton openButton;
    private JButton pageSetupButton;
    private JButton printPreviewButton;
    private JButton printButton;
    private JButton saveButton;
    /**
     * Package-visible editable pane. Opening a file replaces its document, which is why a document
     * listener is added again there.
     */
    RichTextPane editor;

    /**
     * Creates every child, gives each a listener object that receives this panel, and lays them
     * out. Only then does it link the frame and load the text, with the document listener attached
     * last so the initial load is not seen by it.
     */
    public CharacterProfilePanel(MainFrame frame) {
        continueButton = new JButton();
        goBackButton = new JButton();
        scrollPane = new JScrollPane();
        editor = new RichTextPane();
        toolBar = new JPanel();
        openButton = new JButton();
        saveButton = new JButton();
        pageSetupButton = new JButton();
        printButton = new JButton();
        printPreviewButton = new JButton();
        generateButton = new JButton();
        helpButton = new JButton();

        // A borderless, unfilled button with a hand cursor reads like a link. LEADING text
        // position puts the word before the right-arrow icon.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new CharacterProfileContinueListener(this));

        // Go Back keeps the default text position, so its text follows the left-arrow icon.
        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new CharacterProfileGoBackListener(this));

        // The caret and focus listeners are added before any text is loaded, while the document
        // listener waits until after loading in the constructor.
        editor.setMargin(new Insets(5, 5, 5, 5));
        editor.addCaretListener(new CharacterProfileCaretListener(this));
        editor.addFocusListener(new CharacterProfileFocusListener(this));
        scrollPane.setViewportView(editor);

        // The toolbar panel cannot take focus, so a click on its empty area leaves focus in the
        // editor.
        toolBar.setFocusable(false);
        toolBar.setRequestFocusEnabled(false);

        openButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/open.gif")));
        openButton.setToolTipText("Open");
        // Not focusable and not requesting focus: clicking keeps focus and the caret in the
        // editor, so editorFocusLost does not fire and formatting stays enabled. Equal minimum,
        // preferred and maximum sizes fix the button at 30x30.
        openButton.setFocusable(false);
        openButton.setMargin(new Insets(2, 1, 2, 1));
        openButton.setMaximumSize(new Dimension(30, 30));
        openButton.setMinimumSize(new Dimension(30, 30));
        openButton.setPreferredSize(new Dimension(30, 30));
        openButton.setRequestFocusEnabled(false);
        openButton.addActionListener(new CharacterProfileOpenListener(this));

        saveButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/save.gif")));
        saveButton.setToolTipText("Save");
        saveButton.setFocusable(false);
        saveButton.setMargin(new Insets(2, 1, 2, 1));
        saveButton.setMaximumSize(new Dimension(30, 30));
        saveButton.setMinimumSize(new Dimension(30, 30));
        saveButton.setPreferredSize(new Dimension(30, 30));
        saveButton.setRequestFocusEnabled(false);
        saveButton.addActionListener(new CharacterProfileSaveListener(this));

        // Unlike open, save, print and preview, page setup keeps the default focus settings, so
        // clicking it can take focus from the editor and run editorFocusLost.
        pageSetupButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/pagesetup.gif")));
        pageSetupButton.setToolTipText("Page Setup");
        pageSetupButton.setMaximumSize(new Dimension(30, 30));
        pageSetupButton.setMinimumSize(new Dimension(30, 30));
        pageSetupButton.setPreferredSize(new Dimension(30, 30));
        pageSetupButton.addActionListener(new CharacterProfilePageSetupListener(this));

        printButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/print.gif")));
        printButton.setToolTipText("Print");
        printButton.setFocusable(false);
        printButton.setMaximumSize(new Dimension(30, 30));
        printButton.setMinimumSize(new Dimension(30, 30));
        printButton.setPreferredSize(new Dimension(30, 30));
        printButton.setRequestFocusEnabled(false);
        printButton.addActionListener(new CharacterProfilePrintListener(this));

        printPreviewButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/printpreview.gif")));
        printPreviewButton.setToolTipText("Print Preview");
        printPreviewButton.setFocusable(false);
        printPreviewButton.setMaximumSize(new Dimension(30, 30));
        printPreviewButton.setMinimumSize(new Dimension(30, 30));
        printPreviewButton.setPreferredSize(new Dimension(30, 30));
        printPreviewButton.setRequestFocusEnabled(false);
        printPreviewButton.addActionListener(new CharacterProfilePrintPreviewListener(this));

        // Generate also keeps the default focus settings and has no reduced margin.
        generateButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/generate.gif")));
        generateButton.setToolTipText("Generate Document");
        generateButton.setMaximumSize(new Dimension(30, 30));
        generateButton.setMinimumSize(new Dimension(30, 30));
        generateButton.setPreferredSize(new Dimension(30, 30));
        generateButton.addActionListener(new CharacterProfileGenerateListener(this));

        // The leading container gap (at least 35, growing without limit) with TRAILING alignment
        // pushes the buttons to the right edge. Order: generate, open, save, a fixed 17-pixel gap,
        // print, preview, page setup.
        GroupLayout layout = new GroupLayout(toolBar);
        toolBar.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(35, Short.MAX_VALUE)
                .addComponent(generateButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(openButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(17, 17, 17)
                .addComponent(printButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(printPreviewButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(pageSetupButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        // Vertically, all six buttons sit in one row at their preferred 30-pixel height, followed
        // by a container gap.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(pageSetupButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(printPreviewButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(printButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(openButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(generateButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        // Help is a fixed 23x23 borderless icon with a hand cursor, placed just right of the
        // toolbar.
        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new CharacterProfileHelpListener(this));

        // Three rows share one column. The toolbar and help are right-aligned. The scroll pane
        // fills the width, with 504 as its preferred size. Go Back sits at the left and Continue
        // at the right, separated by a gap of at least 294 that grows with the panel.
        GroupLayout layout1 = new GroupLayout(this);
        setLayout(layout1);
        layout1.setHorizontalGroup(layout1.createParallelGroup(Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout1.createParallelGroup(Alignment.LEADING)
                    .addComponent(scrollPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                    .addGroup(Alignment.TRAILING, layout1.createSequentialGroup()
                        .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout1.createSequentialGroup()
                        .addComponent(goBackButton)
                        .addPreferredGap(ComponentPlacement.RELATED, 294, Short.MAX_VALUE)
                        .addComponent(continueButton)))
                .addContainerGap()));
        // The toolbar row is fixed at 31 pixels. Only the scroll pane (preferred height 213)
        // stretches vertically, and the two navigation buttons are aligned on their text baseline.
        layout1.setVerticalGroup(layout1.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout1.createSequentialGroup()
                .addGroup(layout1.createParallelGroup(Alignment.LEADING)
                    .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout1.createParallelGroup(Alignment.BASELINE)
                    .addComponent(continueButton)
                    .addComponent(goBackButton))
                .addContainerGap()));

        // mainFrame must be assigned before loadTextFromProfile, which reads mainFrame.characterData;
        // moving this below the load would throw a NullPointerException.
        mainFrame = frame;
        // The printer and its copy pane exist before any print action can run. The paper type
        // value is passed to the printer unchanged.
        printer = new JvPrinter();
        printer.setPapeType(4);
        printPane = new RichTextPane();
        // The load runs while no document listener is attached, so the initial text does not reach
        // one.
        loadTextFromProfile();
        // From here on, edits reach this listener. Opening a file installs a new document, and
        // openButtonActionPerformed adds a fresh listener to it.
        editor.getDocument().addDocumentListener(new CharacterProfileDocumentListener(this));
    }

    /**
     * Copies the editor's whole text as RTF into the shared character data and marks the data
     * modified. While updating is true it does nothing, so a call made during loadTextFromProfile
     * leaves both the text and the modified flag unchanged.
     */
    public final void copyTextToProfile() {
        if (!updating) {
            mainFrame.characterData.padText = editor.getRtfText();
            mainFrame.characterData.modified = true;
        }
    }

    /**
     * Replaces the editor's content with the stored RTF. Setting updating around the call keeps
     * copyTextToProfile from writing that same text back or setting modified.
     */
    public final void loadTextFromProfile() {
        updating = true;
        editor.setRtfText(mainFrame.characterData.padText);
        updating = false;
    }

    /**
     * FormattingTarget methods
     */
    @Override
    public final void toggleItalic() {
        // Applies the state shown by the frame's italic control rather than flipping the text's
        // own state. If the control is selected, italic is set on whatever the selection already
        // had.
        editor.setItalic(mainFrame.isItalicSelected());
    }
    @Override
    public final void toggleBold() {
        // Same pattern: the frame's bold control decides the value, not the current text.
        editor.setBold(mainFrame.isBoldSelected());
    }
    @Override
    public final void toggleUnderline() {
        // Same pattern for underline, taken from the frame's control.
        editor.setUnderline(mainFrame.isUnderlineSelected());
    }
    @Override
    public final void alignLeft() {
        // The alignment, font and color methods below pass their request straight to the editor
        // with no checks.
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
    public final void setFontFamily(String fontFamilyName) {
        editor.setFontFamily(fontFamilyName);
    }
    @Override
    public final void setFontSize(int fontSize) {
        editor.setFontSize(fontSize);
    }
    @Override
    public final void setFontColor(Color color) {
        editor.setTextColor(color);
    }
    @Override
    public final void findReplace() {
        // The find/replace dialog is given the frame's current document name and path.
        editor.showDialog(mainFrame.documentName, mainFrame.documentPath);
    }
    @Override
    public final void spellCheck() {
        editor.checkSpelling();
    }
    /**
     * Toggles only save, print, preview and the editor itself. Open, generate, page setup, help
     * and the navigation buttons stay usable either way.
     */
    public final void setControlsEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
        printButton.setEnabled(enabled);
        printPreviewButton.setEnabled(enabled);
        editor.setEnabled(enabled);
    }
    /**
     * Snapshots the editor for printing. The kit is set before the text because, in a Swing
     * JEditorPane, changing the kit installs a new empty document that would drop text set
     * earlier. Edits made after this call do not reach the print copy.
     */
    final void preparePrintCopy() {
        printPane.setEditorKit(editor.getEditorKit());
        printPane.setRtfText(editor.getRtfText());
        printer.setJTextPane(printPane);
    }

    void continueButtonActionPerformed(ActionEvent event) {
        // Continue moves forward to the "Basics1" tab, and Go Back below moves to "Notes".
        mainFrame.showTab("Basics1");
    }

    void goBackButtonActionPerformed(ActionEvent event) {
        mainFrame.showTab("Notes");
    }

    // keeps the main frame's formatting controls in step with the text at the caret
    void editorCaretUpdate(CaretEvent event) {
        // Attributes are read once at the caret and reused for every control.
        AttributeSet characterAttributes = editor.getCharacterAttributes();
        // Bold, underline and italic are only set when they differ from the frame's current state.
        // Alignment, font family, size and color are pushed on every caret move.
        if (StyleConstants.isBold(characterAttributes) != mainFrame.isBoldSelected()) {
            mainFrame.setBoldSelected(StyleConstants.isBold(characterAttributes));
        }
        if (StyleConstants.isUnderline(characterAttributes) != mainFrame.isUnderlineSelected()) {
            mainFrame.setUnderlineSelected(StyleConstants.isUnderline(characterAttributes));
        }
        if (StyleConstants.isItalic(characterAttributes) != mainFrame.isItalicSelected()) {
            mainFrame.setItalicSelected(StyleConstants.isItalic(characterAttributes));
        }
        // StyleConstants.getAlignment returns ALIGN_LEFT when no alignment is present, so plain
        // text selects left align. At most one of the three is true, and none is for justified
        // text.
        mainFrame.setLeftAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_LEFT);
        mainFrame.setCenterAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_CENTER);
        mainFrame.setRightAlignSelected(StyleConstants.getAlignment(characterAttributes) == StyleConstants.ALIGN_RIGHT);
        mainFrame.setFontFamilySelection(StyleConstants.getFontFamily(characterAttributes));
        // The frame takes the size as text, so for example 14 becomes "14".
        mainFrame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(characterAttributes)));
        mainFrame.setFontColor(StyleConstants.getForeground(characterAttributes));
    }

    void editorFocusGained(FocusEvent event) {
        // Names this editor as target "Pad1". Focus loss below only disables formatting and leaves
        // that target selected.
        mainFrame.selectFormattingTarget("Pad1");
        mainFrame.setFormattingEnabled(true);
    }

    void editorFocusLost(FocusEvent event) {
        mainFrame.setFormattingEnabled(false);
    }

    /**
     * Shows a chooser with an RTF filter added (the accept-all filter stays available). It reads
     * the chosen file into the editor through its editor kit, then copies the result into the
     * character data so the open counts as a modification.
     */
    void openButtonActionPerformed(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        chooser.addChoosableFileFilter(new CharacterProfileRtfFilter(this));
        File selectedFile;
        // The file is captured only when the user approves, and a null selection skips reading.
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION
                && (selectedFile = chooser.getSelectedFile()) != null) {
            FileReader reader = null;
            try {
                reader = new FileReader(selectedFile);
                editor.read(reader, null);
                // read installs a new document: the listener follows it and the opened text is kept.
                editor.getDocument().addDocumentListener(new CharacterProfileDocumentListener(this));
                copyTextToProfile();
            } catch (IOException e) {
                // Any IOException from opening or reading leads to this same message.
                JOptionPane.showMessageDialog(null, "File Not Found", "ERROR", JOptionPane.ERROR_MESSAGE);
            } finally {
                // The reader is null if the FileReader constructor failed, so close runs only on
                // an opened file.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // nothing more to do if closing fails
                    }
                }
            }
        }
    }

    /**
     * Writes the editor's current RTF to a chosen file. It does not change the character data or
     * its modified flag.
     */
    void saveButtonActionPerformed(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        chooser.addChoosableFileFilter(new CharacterProfileRtfFilter(this));
        chooser.setDialogTitle("Save Text As...");
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            // Case-insensitive check: "notes" becomes "notes.rtf" in the same folder, while
            // "Notes.RTF" is kept as typed.
            if (!selectedFile.getName().toLowerCase().endsWith(".rtf")) {
                selectedFile = new File(selectedFile.getParent(), selectedFile.getName() + ".rtf");
            }
            // Existence is tested on the final name with the extension. Only Yes overwrites; No,
            // Cancel or closing the dialog skips the save without a message.
            if (!selectedFile.exists()
                    || JOptionPane.showConfirmDialog(this, "Replace existing file?") == JOptionPane.YES_OPTION) {
                try {
                    // If the file cannot be opened, FileWriter throws IOException here and the
                    // message dialog below shows its text. FileWriter(File) encodes with the
                    // platform default charset.
                    PrintWriter writer = new PrintWriter(new FileWriter(selectedFile));
                    writer.print(editor.getRtfText());
                    writer.close();
                    // PrintWriter does not throw on write failures, so checkError, whose flag close
                    // leaves set, is the only way to learn the write failed. It is turned into an
                    // IOException to reach the same message dialog.
                    if (writer.checkError()) {
                        throw new IOException("Error while writing to file.");
                    }
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(this, "Sorry, an error has occurred:\n" + e.getMessage());
                }
            }
        }
    }

    void pageSetupButtonActionPerformed(ActionEvent event) {
        // Page setup acts on the printer directly and needs no fresh copy of the text.
        printer.pageSetup();
    }

    void printButtonActionPerformed(ActionEvent event) {
        // The copy is refreshed on every click, so print and preview show the text as it is at
        // that moment.
        preparePrintCopy();
        printer.print();
    }

    void printPreviewButtonActionPerformed(ActionEvent event) {
        preparePrintCopy();
        printer.preview();
    }

    // replaces the page with a profile text built from the character's data
    void generateButtonActionPerformed(ActionEvent event) {
        // Only Yes proceeds. No or closing the dialog leaves the editor as it was.
        if (JOptionPane.showConfirmDialog(null,
                "Are you sure?  The Character Profile on this page (if any) \nwill be replaced with a newly generated Character Profile.",
                "Warning", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // Clearing leaves the caret at 0, so replaceSelection below inserts the summary at the
            // start.
            editor.setText("");
            // Codes outside the listed cases leave these phrases empty.
            String maritalStatus = "";
            String children = "";
            String education = "";
            switch (mainFrame.characterData.maritalStatus) {
                case 0:
                    maritalStatus = "unmarried";
                    break;
                case 1:
                    maritalStatus = "married";
                    break;
                case 2:
                    maritalStatus = "divorced";
                    break;
                case 3:
                    maritalStatus = "widowed";
                    break;
                default:
                    break;
            }
            switch (mainFrame.characterData.childrenStatus) {
                case 0:
                    children = "no children";
                    break;
                case 1:
                    children = "a child or children";
                    break;
                case 2:
                    children = "a deceased child";
                    break;
                default:
                    break;
            }
            switch (mainFrame.characterData.educationLevel) {
                case 0:
                    education = "no education";
                    break;
                case 1:
                    education = "some education";
                    break;
                case 2:
                    education = "a lot of education";
                    break;
                default:
                    break;
            }
            String summary;
            // Worked case: first "Ann", last "Lee", no nickname, occupation "pilot", no hometown,
            // gender 1, marital 1, children 0, education 1. That gives "Ann Lee is a pilot. She is
            // married with no children and has had some education. ".
            if (mainFrame.characterData.firstName.equals("")) {
                summary = "This character";
            } else {
                summary = mainFrame.characterData.firstName;
            }
            if (!mainFrame.characterData.lastName.equals("")) {
                summary = summary + " " + mainFrame.characterData.lastName;
            }
            // A nickname is set off by commas, e.g. "Ann Lee, Red, is".
            if (!mainFrame.characterData.nickname.equals("")) {
                summary = summary + ", " + mainFrame.characterData.nickname + ",";
            }
            summary = summary + " is ";
            // The occupation/hometown sentence and the pronoun are added only if either field is
            // set. Otherwise "is" runs straight into the marital phrase, as in "This character is
            // married with no children". Gender 0 gives "He" and any other value gives "She".
            if (!mainFrame.characterData.occupation.equals("") || !mainFrame.characterData.hometown.equals("")) {
                if (!mainFrame.characterData.occupation.equals("")) {
                    summary = summary + "a " + mainFrame.characterData.occupation;
                }
                // A space is needed only when both parts are present, e.g. "a pilot from Leeds".
                if (!mainFrame.characterData.occupation.equals("") && !mainFrame.characterData.hometown.equals("")) {
                    summary = summary + " ";
                }
                if (!mainFrame.characterData.hometown.equals("")) {
                    summary = summary + "from " + mainFrame.characterData.hometown;
                }
                summary = summary + ".";
                if (mainFrame.characterData.gender == 0) {
                    summary = summary + " He is ";
                } else {
                    summary = summary + " She is ";
                }
            }
            summary = summary + maritalStatus;
            // Any children code other than 0 or 1, including 2 and unknown codes, gives ", has
            // lost a child" instead of the "with" phrase.
            if (mainFrame.characterData.childrenStatus != 1 && mainFrame.characterData.childrenStatus != 0) {
                summary = summary + ", has lost a child";
            } else {
                summary = summary + " with " + children;
            }
            summary = summary + " and has had " + education + ". ";
            // The quoted saying uses the same gender rule, and it is skipped when the saying is
            // empty.
            if (mainFrame.characterData.gender == 0 && !mainFrame.characterData.favoriteSaying.equals("")) {
                summary = summary + " He's been known to say \"" + mainFrame.characterData.favoriteSaying + "\"";
            } else if (!mainFrame.characterData.favoriteSaying.equals("")) {
                summary = summary + " She's been known to say \"" + mainFrame.characterData.favoriteSaying + "\"";
            }
            // Summary, a space and the description are inserted as plain text at the caret, ahead
            // of all appended sections.
            editor.replaceSelection(summary + " " + mainFrame.characterData.description);
            // Each non-empty section is appended in this fixed order: a line break, an RTF
            // fragment of paragraph breaks, then the section's own RTF, so it starts after a blank
            // line and keeps its formatting. Empty sections add nothing.
            if (!mainFrame.characterData.appearance.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.appearance);
            }
            if (!mainFrame.characterData.personalityGeneral.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.personalityGeneral);
            }
            if (!mainFrame.characterData.flaw.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.flaw);
            }
            if (!mainFrame.characterData.underPressure.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.underPressure);
            }
            if (!mainFrame.characterData.personalityFurtherDev.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.personalityFurtherDev);
            }
            if (!mainFrame.characterData.psychDisorderText.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.psychDisorderText);
            }
            if (!mainFrame.characterData.psychDisorderDevelopment.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.psychDisorderDevelopment);
            }
            if (!mainFrame.characterData.childhoodText.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.childhoodText);
            }
            if (!mainFrame.characterData.educationBackground.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.educationBackground);
            }
            if (!mainFrame.characterData.workBackground.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.workBackground);
            }
            if (!mainFrame.characterData.backgroundDevelopment.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.backgroundDevelopment);
            }
            if (!mainFrame.characterData.dialogueStyle.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.dialogueStyle);
            }
            if (!mainFrame.characterData.dialogueExamples.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.dialogueExamples);
            }
            if (!mainFrame.characterData.dialogueDevelopment.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.dialogueDevelopment);
            }
            if (!mainFrame.characterData.relationshipsNotes.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.relationshipsNotes);
            }
            if (!mainFrame.characterData.relationshipsGenerator.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.relationshipsGenerator);
            }
            if (!mainFrame.characterData.relationshipsFurtherNotes.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.relationshipsFurtherNotes);
            }
            if (!mainFrame.characterData.storyArc.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.storyArc);
            }
            // Only beat 1 is checked. When it is set, all nine lines are written as plain labelled
            // text, with empty beats shown as the label alone, and the last line has no trailing
            // break.
            if (!mainFrame.characterData.storyBeat1.isEmpty()) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendText("Story Beat 1: " + mainFrame.characterData.storyBeat1 + "\r\n");
                editor.appendText("Story Beat 2: " + mainFrame.characterData.storyBeat2 + "\r\n");
                editor.appendText("Story Beat 3: " + mainFrame.characterData.storyBeat3 + "\r\n");
                editor.appendText("Story Beat 4: " + mainFrame.characterData.storyBeat4 + "\r\n");
                editor.appendText("Story Beat 5: " + mainFrame.characterData.storyBeat5 + "\r\n");
                editor.appendText("Story Beat 6: " + mainFrame.characterData.storyBeat6 + "\r\n");
                editor.appendText("Story Beat 7: " + mainFrame.characterData.storyBeat7 + "\r\n");
                editor.appendText("Story Beat 8: " + mainFrame.characterData.storyBeat8 + "\r\n");
                editor.appendText("Story Beat 9: " + mainFrame.characterData.storyBeat9);
            }
            if (!mainFrame.characterData.storyArcDevelopment.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.storyArcDevelopment);
            }
            if (!mainFrame.characterData.notes.equals("")) {
                editor.appendText("\r\n");
                editor.appendRtfText("{\\rtf1 \\ql \\par \\par\\pard }");
                editor.appendRtfText(mainFrame.characterData.notes);
            }
            // Moving the caret to the start shows the top of the generated text and clears any
            // selection.
            editor.select(0, 0);
        }
    }

    void helpButtonActionPerformed(ActionEvent event) {
        // Opens the help topic for this page.
        mainFrame.showHelp("UsingCharacterPad");
    }
}
