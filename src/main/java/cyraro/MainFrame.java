/*
 * Builds and runs the main window of a character and story development editor. At startup it loads
 * lookup tables and story notes from serialized files in the working directory, creates each
 * editor panel once with a back reference to this frame, and swaps groups of those panels into a
 * single tabbed pane as sections are chosen. Character mode shows a character list with section
 * buttons, and story mode shows an outline tree with a fixed set of story tabs;
 * switchModeButtonActionPerformed flips between the two. The static ...ActionPerformed methods at
 * the end take the frame as a parameter and hold the per-control actions, and formatting actions
 * go to whichever panel selectFormattingTarget last chose. The shared updating flag is raised
 * during programmatic list and panel changes so the character-list handlers ignore them, and
 * Preferences carry fonts, color scheme, window bounds and the last file between runs.
 */
package cyraro;

import app.ui.AppearancePanel;
import app.ui.BackgroundNotesPanel;
import app.ui.BackgroundPanel;
import app.ui.BasicInfoPanel;
import app.ui.CharacterHistoryPanel;
import app.ui.CharacterProfilePanel;
import app.ui.CharacterRelationshipPanel;
import app.ui.ChildhoodPanel;
import app.ui.DialoguePanel;
import app.ui.DialoguePanel2;
import app.ui.EnneagramHealthArcPanel;
import app.ui.EnneagramSubtypePanel;
import app.ui.EnneagramTypePanel;
import app.ui.FlawPressurePanel;
import app.ui.FurtherDevelopmentPanel;
import app.ui.NotesPanel;
import app.ui.PersonalityFurtherDevPanel;
import app.ui.PersonalityGeneralPanel;
import app.ui.PsychDisorderNotesPanel;
import app.ui.PsychDisorderPanel;
import app.ui.PsychologyWorksheetPanel;
import app.ui.RelationshipGeneratorPanel;
import app.ui.RelationshipsPanel;
import app.ui.RichTextEditorPanel;
import app.ui.SceneIdeasPanel;
import app.ui.SceneIdeasPanel2;
import app.ui.StoryArcPanel;
import app.ui.StoryArcPanel2;
import app.ui.StoryGeneratorPanel;
import app.ui.StoryNotesPanel;
import app.ui.StoryPanel;

import com.nilo.plaf.nimrod.NimRODLookAndFeel;
import com.nilo.plaf.nimrod.NimRODTheme;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.prefs.Preferences;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.DefaultEditorKit;
import javax.swing.tree.TreePath;

/**
 * Most fields are public or package-private so that the panels, which live in another package and
 * all receive this frame, and the listener classes can read and drive the shared state directly.
 * Each panel field holds one instance for the whole session. showTab moves these instances in and
 * out of the tabbed pane instead of creating new ones.
 */
public class MainFrame extends javax.swing.JFrame {

    //Defined class variables.
    public StoryOutlineTree storyTree;
    /**
     * Public because its ready flag is read here to decide restricted behaviour. When ready is
     * true, saving is disabled at startup, the status text gets an extra notice, and closing a
     * modified document goes through ClosingDocumentDialog instead of the save prompt.
     */
    public BasicInfoPanel basicInfoPanel = null;
    private AppearancePanel appearancePanel = null;
    private EnneagramHealthArcPanel enneagramHealthArcPanel = null;
    private EnneagramTypePanel enneagramTypePanel = null;
    private EnneagramSubtypePanel enneagramSubtypePanel = null;
    private PersonalityGeneralPanel personalityGeneralPanel = null;
    private FlawPressurePanel flawPressurePanel = null;
    private PersonalityFurtherDevPanel personalityFurtherDevPanel = null;
    private PsychologyWorksheetPanel psychologyWorksheetPanel = null;
    private PsychDisorderPanel psychDisorderPanel = null;
    private PsychDisorderNotesPanel psychDisorderNotesPanel = null;
    private ChildhoodPanel childhoodPanel = null;
    private BackgroundPanel backgroundPanel = null;
    private BackgroundNotesPanel backgroundNotesPanel = null;
    private DialoguePanel2 dialoguePanel2 = null;
    private DialoguePanel dialoguePanel = null;
    private RelationshipsPanel relationshipsPanel = null;
    private RelationshipGeneratorPanel relationshipGeneratorPanel = null;
    private FurtherDevelopmentPanel furtherDevelopmentPanel = null;
    private StoryArcPanel storyArcPanel = null;
    /**
     * A CharacterHistoryPanel held under the name storyBeatsPanel. showTab shows it as the "Story
     * Beats" tab, and refreshPanels reloads it through loadBeats.
     */
    private CharacterHistoryPanel storyBeatsPanel = null;
    private StoryArcPanel2 storyArcPanel2 = null;
    /**
     * The character-mode scene ideas tab, the fourth tab of the Story section. Its story-mode
     * counterpart is sceneIdeasPanel. Both are refreshed after the idea catcher dialog closes, so
     * each shows ideas captured from either mode.
     */
    SceneIdeasPanel2 sceneIdeasPanel2 = null;
    private NotesPanel notesPanel = null;
    CharacterProfilePanel characterProfilePanel = null;
    private CharacterRelationshipPanel characterRelationshipPanel = null;

    /**
     * Story-mode "Story Element" tab. showStoryElementDialog and the plot point generator read its
     * text to seed their dialog, and setStoryText writes back into it.
     */
    StoryPanel storyPanel = null;
    RichTextEditorPanel richTextEditorPanel = null;
    private StoryGeneratorPanel storyGeneratorPanel = null;
    /**
     * The "My Notes" tab of story mode. The constructor calls loadNotes after any stored file is
     * opened, and exitApplication calls saveNotes before anything else is written.
     */
    private StoryNotesPanel myNotesPanel = null;
    SceneIdeasPanel sceneIdeasPanel = null;
    /**
     * Story notes text read from storynotes.dat at startup and written back to the same file on
     * exit. It stays the empty string when the file is missing or unreadable.
     */
    public String storyNotes = "";
    /**
     * True while the left pane shows the character list and sidebar. It is false in story mode,
     * where the outline tree is shown. The writing mode handlers use it to choose between hiding
     * the frame and disabling the mode switch.
     */
    boolean characterMode = true;
    /**
     * Filled in the constructor from the fonts installed on the machine and used only to build the
     * font combo model.
     */
    private static String[] fontFamilies;
    /**
     * The sizes offered in the size combo, kept as strings so the combo can select String.valueOf
     * of a saved size. A saved size missing from the list, such as 13, matches nothing, so the
     * non-editable combo keeps its current selection.
     */
    private static String[] fontSizes;
    /**
     * One-shot guard for the font combos. fontComboActionPerformed and
     * fontSizeComboActionPerformed apply a change to the active panel only while this is true, and
     * both set it back to true afterwards. Programmatic selections therefore clear it just before
     * calling setSelectedItem.
     */
    boolean fontChangeEnabled = true;
    public CharacterData characterData = null;
    /**
     * The panel that receives toolbar formatting, spell check and find/replace. It stays null
     * until selectFormattingTarget matches a name. The spell check and find/replace handlers test
     * for null, and the formatting controls start disabled.
     */
    FormattingTarget activeFormatTarget;
    /**
     * Keyed suggestion text read from StdChar.dat. It stays empty if the file cannot be read, and
     * getEnneagramEntry then shows a message on each lookup.
     */
    private HashMap enneagramMap;
    /**
     * Question text for the further-development sections, read from notes.dat and rewritten in
     * full by saveNotesEntry. Its keys are the three-letter section codes followed by "questions".
     */
    private HashMap notesMap;
    /**
     * Read from relgen.dat and queried only through getRelationshipEntry. It stays empty when
     * loading fails.
     */
    private HashMap relationshipMap;
    /**
     * Backs the character list with ComboItem entries, each pairing a display name with a record
     * number. saveCharacterList and reloadCharacterList convert it to and from
     * characterData.characterListMap.
     */
    DefaultListModel characterListModel;
    /**
     * Context menu for the character list. Its three items share listener classes with the
     * Character menu, so both routes run the same add, delete and move-up logic.
     */
    protected JPopupMenu popupMenu = new JPopupMenu();
    private JMenuItem popupAddItem, popupDeleteItem, popupMoveUpItem;
    /**
     * Index in the character list of the character being edited, or -1 for none, which makes
     * renameSelectedCharacter do nothing. characterListValueChanged updates it only for selections
     * made while updating is false.
     */
    public Integer selectedIndex = 0;
    /**
     * Which sidebar button shows the red "active" icon. 0 Basics, 1 Enneagram, 2 Personality, 3
     * Background, 4 Dialogue, 5 Relationships, 6 Story, 7 Notes, 8 Character Pad, 9 Psychology.
     * Psychology gets 9 even though it sits fourth in the sidebar.
     */
    private Integer currentPanelIndex = 0;
    /**
     * Last character-mode tab group shown, used to return there when leaving story mode. showTab
     * never stores "QuickPlot" here. The initial value is replaced when enterCharacterMode calls
     * showTab("Basics1") during construction.
     */
    String currentTabName = "Basics 1";
    /**
     * Suppression flag. While it is true, characterListValueChanged does not store or load
     * characters, and renameSelectedCharacter does nothing. It starts true and is cleared only at
     * the end of the constructor, so startup list changes cannot trigger record swaps.
     */
    boolean updating = true;
    /**
     * Set to the empty string near the end of the constructor. Nothing else in this class assigns
     * it after that.
     */
    public String documentName;
    public String documentPath;
    /**
     * Default text pane font family and size, read from Preferences in the constructor and changed
     * through the Default Font dialog. They fall back to SansSerif and 12.
     */
    public String defaultFontName;
    public int defaultFontSize;
    /**
     * The user Preferences node for this class's package. It holds the keys defaultFontName,
     * defaultFontSize, colorScheme, x, y, width, height, maximized and strFileLocation.
     */
    Preferences prefs = null;
    /**
     * Public map read from points.dat at startup. It is left empty if the file is missing or
     * unreadable.
     */
    public HashMap pointsMap;

    /** Creates new form MainFrame */
    public MainFrame() {

        // Preferences are read before any component exists, because the font and color scheme
        // below must be installed in UIManager first to affect the components created afterwards.
        prefs = Preferences.userNodeForPackage(this.getClass());
        defaultFontName = prefs.get("defaultFontName", "SansSerif");
        defaultFontSize = prefs.getInt("defaultFontSize", 12);

        // Sets the default font for text panes created after this point, which covers the panels
        // built later in the constructor. FontUIResource marks the font as a look-and-feel
        // default.
        UIManager.put("TextPane.font", new javax.swing.plaf.FontUIResource(
                new java.awt.Font(defaultFontName, Font.PLAIN, defaultFontSize)
                ));

        // Text areas get a fixed 12-point SansSerif and a light grey background, independent of
        // the user's default font choice.
        UIManager.put("TextArea.font", new javax.swing.plaf.FontUIResource(
                new java.awt.Font("SansSerif", Font.PLAIN, 12)
                ));

        UIManager.put("TextArea.background", new Color(245, 245, 245));

        // The color scheme is applied before initComponents so the whole component tree is created
        // under the chosen look and feel. updateUI is false because there is no component tree to
        // refresh yet.
        int style = prefs.getInt("colorScheme", 0);
        applyColorScheme(style, false);

        initComponents();

        // Window icon loaded from the classpath. getResource returns null if the image is absent
        // from the jar.
        super.setIconImage(new ImageIcon(this.getClass().getResource(
                "/cyraro/images/CharPro5.GIF")).getImage());

        // The map is created empty first, so that if loading fails, later lookups see an empty map
        // instead of null.
        enneagramMap = new HashMap();

        //Get a hashmap from the file 'stdchar.dat ' and populate the enneagramMap with it.        
        try {
            // The relative name resolves against the process working directory, not the jar
            // location. The stream must hold a serialized HashMap. A missing file shows a warning
            // and leaves the empty map, other I/O errors are only printed, and a missing class
            // aborts construction.
            ObjectInputStream strmIn = new ObjectInputStream(
                    new FileInputStream("StdChar.dat"));
            enneagramMap = (HashMap) strmIn.readObject();
            strmIn.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to find the file: StdChar.dat.\r\n The program may not run correctly.",
                    "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // Wrapping ClassNotFoundException in Error makes an incompatible data file fatal to
            // startup, unlike a missing file, which lets the program run with an empty map.
            throw new Error(e);
        }

        // Same load pattern as above for notes.dat. An empty notesMap makes getNotesQuestions
        // return null for the known keys.
        notesMap = new HashMap();

        //Get a HashMap from the file 'notes.dat ' and populate the notesMap with it.        
        try {
            ObjectInputStream strmIn = new ObjectInputStream(
                    new FileInputStream("notes.dat"));
            notesMap = (HashMap) strmIn.readObject();
            strmIn.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to find the file: notes.dat.\r\n The program may not run correctly.",
                    "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new Error(e);
        }

        // Same load pattern for relgen.dat. An empty map makes getRelationshipEntry return null.
        relationshipMap = new HashMap();

        //Get a hashmap from the file 'relgen.dat ' and populate the relationshipMap with it.        
        try {
            ObjectInputStream strmIn = new ObjectInputStream(
                    new FileInputStream("relgen.dat"));
            relationshipMap = (HashMap) strmIn.readObject();
            strmIn.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to find the file: relgen.dat.\r\n The program may not run correctly.",
                    "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new Error(e);
        }

        //Load story notes text.
        try {
            // Story notes are stored as a single serialized String rather than a map. storyNotes
            // keeps its empty-string default when this read fails.
            ObjectInputStream strmIn = new ObjectInputStream(
                    new FileInputStream("storynotes.dat"));
            storyNotes = (String) strmIn.readObject();
            strmIn.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to find the file: storynotes.dat.\r\n The program may not run correctly.",
                    "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new Error(e);
        }

        // Same load pattern for points.dat, which feeds the public pointsMap.
        pointsMap = new HashMap();

        //Get a hashmap from the file 'points.dat ' and populate the pointsMap with it.        
        try {
            ObjectInputStream strmIn = new ObjectInputStream(
                    new FileInputStream("points.dat"));
            pointsMap = (HashMap) strmIn.readObject();
            strmIn.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to find the file: points.dat.\r\n The program may not run correctly.",
                    "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new Error(e);
        }

        // CharacterData receives this frame and is created after the lookup maps are loaded and
        // before any panel is constructed.
        characterData = new CharacterData(this);

        //Initialize tab panels.
        basicInfoPanel = new BasicInfoPanel(this);
        // Every panel is constructed once with this frame and kept for the session. They are built
        // before storyTree and before enterCharacterMode, which calls characterData.storeCharacter
        // and showTab on them.
        appearancePanel = new AppearancePanel(this);
        enneagramHealthArcPanel = new EnneagramHealthArcPanel(this);
        enneagramTypePanel = new EnneagramTypePanel(this);
        enneagramSubtypePanel = new EnneagramSubtypePanel(this);
        personalityGeneralPanel = new PersonalityGeneralPanel(this);
        flawPressurePanel = new FlawPressurePanel(this);
        personalityFurtherDevPanel = new PersonalityFurtherDevPanel(this);
        psychologyWorksheetPanel = new PsychologyWorksheetPanel(this);
        psychDisorderPanel = new PsychDisorderPanel(this);
        psychDisorderNotesPanel = new PsychDisorderNotesPanel(this);
        childhoodPanel = new ChildhoodPanel(this);
        backgroundPanel = new BackgroundPanel(this);
        backgroundNotesPanel = new BackgroundNotesPanel(this);
        dialoguePanel2 = new DialoguePanel2(this);
        dialoguePanel = new DialoguePanel(this);
        relationshipsPanel = new RelationshipsPanel(this);
        relationshipGeneratorPanel = new RelationshipGeneratorPanel(this);
        furtherDevelopmentPanel = new FurtherDevelopmentPanel(this);
        storyArcPanel = new StoryArcPanel(this);
        storyBeatsPanel = new CharacterHistoryPanel(this);
        storyArcPanel2 = new StoryArcPanel2(this);
        sceneIdeasPanel2 = new SceneIdeasPanel2(this);
        notesPanel = new NotesPanel(this);
        characterProfilePanel = new CharacterProfilePanel(this);
        characterRelationshipPanel = new CharacterRelationshipPanel(this);
        storyPanel = new StoryPanel(this);
        richTextEditorPanel = new RichTextEditorPanel(this);
        storyGeneratorPanel = new StoryGeneratorPanel(this);
        myNotesPanel = new StoryNotesPanel(this);
        sceneIdeasPanel = new SceneIdeasPanel(this);
        // The outline tree is created here but only placed into storyTreeScroll further down. It
        // is not visible until story mode swaps storyModeSplitPane into leftScroll.
        storyTree = new StoryOutlineTree(this);
        storyTree.setInvokesStopCellEditing(true); //This should enable saving edits without having to shift focus.

        // These two tabs are temporary. enterCharacterMode calls showTab("Basics1"), which removes
        // all tabs and re-adds the panels under the titles "Basic Information" and "Appearance".
        tabbedPane.add(basicInfoPanel, "Basics 1");
        tabbedPane.add(appearancePanel, "Basics 2");

        //Determine which fonts are available and build a list.        
        GraphicsEnvironment ge = GraphicsEnvironment.
                getLocalGraphicsEnvironment();

        // Lists every family installed on this machine. A saved default font that is not installed
        // matches no combo entry, so the combo keeps its first family selected.
        fontFamilies = ge.getAvailableFontFamilyNames();

        DefaultComboBoxModel fontFamilyModel =
                new DefaultComboBoxModel(fontFamilies);

        fontCombo.setModel(fontFamilyModel);

        // Sizes above 28 jump to 36, 48 and 72. fontSizeComboActionPerformed parses the selected
        // entry with Integer.parseInt, so each entry must stay a plain integer string.
        fontSizes = new String[]{"8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28",
                    "36", "48", "72"};

        DefaultComboBoxModel fontSizeModel =
                new DefaultComboBoxModel(fontSizes);

        fontSizeCombo.setModel(fontSizeModel);

        //Now set the default font and size.
        fontChangeEnabled = false;
        // activeFormatTarget is still null here. Clearing fontChangeEnabled keeps the combo's
        // action handler from sending the font to it. The handler sets the flag back to true, so
        // it is cleared again before the size combo is set.
        fontCombo.setSelectedItem(defaultFontName);
        fontChangeEnabled = false;
        fontSizeCombo.setSelectedItem(String.valueOf(defaultFontSize));

        //Initialize character tree popup menu.
        popupAddItem = new JMenuItem("Add Character");
        // The popup and the Character menu items get separate listener instances of the same
        // classes, each bound to this frame.
        popupDeleteItem = new JMenuItem("Delete Character");
        popupMoveUpItem = new JMenuItem("Move Character Up");
        popupMenu.add(popupAddItem);
        popupMenu.add(popupDeleteItem);
        popupMenu.add(popupMoveUpItem);

        popupAddItem.addActionListener(new AddCharacterListener(this));
        popupDeleteItem.addActionListener(new DeleteCharacterListener(this));
        popupMoveUpItem.addActionListener(new MoveCharacterUpListener(this));
        // The mouse listener on the character list is what brings up popupMenu.
        characterList.addMouseListener(new CharacterListMouseListener(this));
        addCharacterMenuItem.addActionListener(new AddCharacterListener(this));
        deleteCharacterMenuItem.addActionListener(new DeleteCharacterListener(this));
        moveUpMenuItem.addActionListener(new MoveCharacterUpListener(this));

        // ready is taken straight from LicenseStore.isValid(). The rest of this class treats a
        // true value as the restricted mode: save controls are disabled at the end of the
        // constructor and extra status text is added.
        LicenseStore lic = new LicenseStore();

        basicInfoPanel.ready = lic.isValid();

        //Initialize the main character list.
        enterCharacterMode();

        // enterCharacterMode ends by clearing updating, so it is raised again to keep list
        // handlers inert for the rest of construction, until the last line of the constructor.
        updating = true;

        // Marks the Basics button red, matching the Basics group that enterCharacterMode just
        // showed.
        setTabIcon(currentPanelIndex, true);

        characterList.setCellRenderer(new CharacterListCellRenderer(this));

        // Overrides the EXIT_ON_CLOSE set in initComponents, so closing the window no longer exits
        // directly and is left to MainWindowListener. The order matters: calling initComponents
        // after this line would restore the direct exit.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);

        this.addWindowListener(new MainWindowListener(this));

        documentName = "";
        documentPath = "";

        // The startup steps above, including storeCharacter in enterCharacterMode, may mark the
        // data modified. Clearing it here keeps a fresh start from prompting to save.
        characterData.modified = false;

        //If there is no character loaded, disable formatting.
        setFormattingEnabled(false);

        //Now initialize cut, copy, paste actions to remain under the control
        //of this application.
        cutMenuItem.setAction(new DefaultEditorKit.CutAction());
        // setAction replaces a menu item's text with the action's own name, so the labels are
        // written again afterwards. The Ctrl hints are part of the text only, since no accelerator
        // is set on these items.
        cutMenuItem.setText("Cut         Ctrl+X");
        copyItem.setAction(new DefaultEditorKit.CopyAction());
        copyItem.setText("Copy        Ctrl+C");
        pasteMenuItem.setAction(new DefaultEditorKit.PasteAction());
        pasteMenuItem.setText("Paste       Ctrl+V");

        // The toolbar buttons picked up the action names as text from setAction, and clearing them
        // leaves the icons alone.
        copyButton.setText("");
        cutButton.setText("");
        pasteButton.setText("");

        MainFrame window = MainFrame.this;

        // pack computes the natural size before centring. For example, a 900×600 packed window on
        // a 1920×1080 screen gives x = (1920−900)/2 = 510 and y = (1080−600)/2 = 240.
        window.pack();

        int pwidth = window.getWidth();
        int pheight = window.getHeight();
        java.awt.Dimension scrdim = window.getToolkit().getScreenSize();
        int x = (scrdim.width - pwidth) / 2;
        int y = (scrdim.height - pheight) / 2;

        java.awt.Rectangle bounds = new java.awt.Rectangle();

        // Saved bounds win over the centred defaults. exitApplication removes these keys while the
        // window is maximized, so that case falls back to centring at the packed size.
        bounds.x = prefs.getInt("x", x);
        bounds.y = prefs.getInt("y", y);
        bounds.width = prefs.getInt("width", window.getWidth());
        bounds.height = prefs.getInt("height", window.getHeight());

        window.setBounds(bounds);

        // The default of true makes a first run open maximized. The restored bounds still matter,
        // because they are the size the window returns to when un-maximized.
        if (prefs.getBoolean("maximized", true)) {

            window.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);

        }

        //See if there is a preference entry for an existing file.  If so, load the file.
        characterData.fileLocation = prefs.get("strFileLocation", "");

        // The fixed default title is set before any stored file is opened.
        this.setTitle("Character Writer 3.1 - Project1.cwd");

        // An empty stored location means there was no previous file. Otherwise the last file saved
        // in Preferences by exitApplication is reopened.
        if (characterData.fileLocation.length() != 0) {

            characterData.openFile(characterData.fileLocation);

        }

        // initComponents already placed storyTreeScroll in the split pane, but it was empty then
        // because the tree did not yet exist. The tree is inserted now and the pane reattached.
        storyTreeScroll.setViewportView(storyTree);
        storyModeSplitPane.setRightComponent(storyTreeScroll);

        //Disable the story menu.
        storyMenu.setEnabled(false);

        //Load story notes into the panel.
        myNotesPanel.loadNotes();

        // Cleared once more because opening the stored file and loading the story notes above may
        // have set the modified flag.
        characterData.modified = false;

        // In restricted mode, every save route is disabled, along with character pad controls and
        // rich-text editing. enterLicenseItemActionPerformed re-enables the same five controls
        // when ready becomes false.
        if (basicInfoPanel.ready) {

            saveButton.setEnabled(false);
            saveMenuItem.setEnabled(false);
            saveAsItem.setEnabled(false);
            characterProfilePanel.setControlsEnabled(false);
            richTextEditorPanel.setEditingEnabled(false);

            //Pop up a message box indicating that this is a demo.
            TrialDialog dlg = new TrialDialog(this, false);

            // The dialog is created non-modal, so the constructor keeps going and the main window
            // finishes initializing behind it.
            dlg.setVisible(true);

        }

        // Runs after any stored file is opened, so the sidebar shows that character's picture or
        // the generic image.
        updatePicture();
        pictureLabel.addMouseListener(new PictureLabelMouseListener(this));

        // From here on, user selections in the character list load and store records.
        updating = false;

    }

    /**
     * Puts the window in character mode with a fresh one-entry list. The outline tree is emptied,
     * the character sidebar is shown, the Character menu is enabled, and the list is reset to a
     * single placeholder with record number 0. Record 0 is stored and the list map is rewritten to
     * match before the Basics group is shown. The Story menu is not disabled here.
     */
    public final void enterCharacterMode() {
        
        //This routine resets the document panel area to
        //character development mode.

        updating = true;
        // The tree has its own updating flag. It is raised only around resetTree so that the
        // tree's own handlers can tell the reset from user edits.
        storyTree.updating = true;

        //Clear the story tree.
        storyTree.resetTree();

        storyTree.updating = false;

        // leftScroll shows one split pane at a time, either characterSplitPane here or
        // storyModeSplitPane in story mode.
        leftScroll.setViewportView(characterSplitPane);

        //Update the status bar.
        this.setStatusText("Character Mode");

        //Enable the character menu.
        characterMenu.setEnabled(true);

        characterMode = true;

        //Reset the character list.
        characterListModel = new DefaultListModel();
        // The placeholder pairs record number 0 with the label "Character Name". A new ComboItem
        // is created, so renameSelectedCharacter later replaces the entry instead of mutating it.
        characterListModel.addElement(new ComboItem(0, "Character Name"));

        characterList.setModel(characterListModel);
        characterList.setSelectedIndex(0);

        // selectedIndex and currentRecord must agree with the list's selection. Otherwise the next
        // selection change would store the current form under the wrong record.
        selectedIndex = 0;
        characterData.currentRecord = 0;
        characterData.storeCharacter();

        // After the reset, characterListMap holds exactly two keys: 1 maps to "Character Name" and
        // 2 maps to "0".
        saveCharacterList();

        showTab("Basics1");

        updating = false;

    }

    /**
     * Saves story notes and window preferences first, then decides whether to quit. An unmodified
     * document exits at once. A modified one in restricted mode exits only if
     * ClosingDocumentDialog is confirmed. Otherwise the user picks Yes (save, then exit), No
     * (exit), or Cancel or closing the prompt, which returns and keeps the window open.
     */
    public final void exitApplication() {

        //Save story notes.
        myNotesPanel.saveNotes();

        // storynotes.dat is rewritten on every exit attempt, even one the user later cancels. A
        // write failure is only printed and does not stop the exit.
        try {

            //Save story notes text.
            ObjectOutputStream strmOut = new ObjectOutputStream(
                    new FileOutputStream(
                    "storynotes.dat"));
            strmOut.writeObject(storyNotes);
            strmOut.close();
        } catch (IOException e) {
            System.out.println("Error writing the "
                    + "storynotes.dat file.");
        }

        // Stored before the save prompt, so a file chosen by a Save As later in this method is not
        // recorded for the next start.
        prefs.put("strFileLocation", characterData.fileLocation);

        MainFrame w = MainFrame.this;

        Rectangle r = w.getBounds();

        int state = w.getExtendedState();

        // While maximized, the frame bounds are the screen size, so saving them would make the
        // un-maximized window screen-sized next time. The saved bounds are dropped instead, and
        // the next start recentres at the packed size.
        if (state != java.awt.Frame.MAXIMIZED_BOTH) {
            w.prefs.putInt("x", r.x);
            w.prefs.putInt("y", r.y);
            w.prefs.putInt("width", r.width);
            w.prefs.putInt("height", r.height);
            w.prefs.putBoolean("maximized", false);
        } else {
            w.prefs.remove("x");
            w.prefs.remove("y");
            w.prefs.remove("width");
            w.prefs.remove("height");
            w.prefs.putBoolean("maximized", true);
        }

        //Now see if we need to ask about saving first.
        if (characterData.modified) {

            // Restricted mode skips the save prompt entirely. Returning when the dialog is not
            // confirmed leaves the application running.
            if (basicInfoPanel.ready) {

                ClosingDocumentDialog dlg = new ClosingDocumentDialog(this, true);

                dlg.setVisible(true);

                if (dlg.confirmed) {

                    System.exit(0);

                }

                return;

            }

            // With no option type given, the dialog offers Yes, No and Cancel. Closing it returns
            // CLOSED_OPTION, which falls through to the final return like Cancel.
            int response = JOptionPane.showConfirmDialog(this, "Would you like to save your work before closing?");

            if (response == JOptionPane.YES_OPTION) {

                // The exit follows save() directly, so the process ends whatever save() did.
                characterData.save();

                System.exit(0);

            }

            if (response == JOptionPane.NO_OPTION) {

                System.exit(0);

            } else {
                // Reached on Cancel or on closing the prompt. The window stays open with the
                // document still marked modified.
                return;
            }

        } else {

            System.exit(0);

        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        // All components are constructed first and configured afterwards. Configuration can then
        // reference any of them, for example setting storyTreeScroll into the split pane before
        // the tree exists.
        storyModeSplitPane = new javax.swing.JSplitPane();
        toolbarScroll = new javax.swing.JScrollPane();
        expandPanel = new javax.swing.JPanel();
        expandAllButton = new javax.swing.JButton();
        collapseAllButton = new javax.swing.JButton();
        editNodeButton = new javax.swing.JButton();
        storyTreeScroll = new javax.swing.JScrollPane();
        mainSplitPane = new javax.swing.JSplitPane();
        leftScroll = new javax.swing.JScrollPane();
        characterSplitPane = new javax.swing.JSplitPane();
        characterListScroll = new javax.swing.JScrollPane();
        characterList = new org.jdesktop.swingx.JXList();
        sidebarScroll = new javax.swing.JScrollPane();
        sidebarPanel = new javax.swing.JPanel();
        basicsButton = new javax.swing.JButton();
        enneagramButton = new javax.swing.JButton();
        personalityButton = new javax.swing.JButton();
        psychologyButton = new javax.swing.JButton();
        backgroundButton = new javax.swing.JButton();
        dialogueButton = new javax.swing.JButton();
        relationshipsButton = new javax.swing.JButton();
        storyButton = new javax.swing.JButton();
        notesButton = new javax.swing.JButton();
        characterPadButton = new javax.swing.JButton();
        spacerLabel1 = new javax.swing.JLabel();
        spacerLabel2 = new javax.swing.JLabel();
        pictureLabel = new javax.swing.JLabel();
        tabScroll = new javax.swing.JScrollPane();
        tabbedPane = new javax.swing.JTabbedPane();
        mainToolBar = new javax.swing.JToolBar();
        newButton = new javax.swing.JButton();
        openButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        toolbarDivider1 = new javax.swing.JSeparator();
        cutButton = new javax.swing.JButton();
        copyButton = new javax.swing.JButton();
        pasteButton = new javax.swing.JButton();
        toolbarDivider2 = new javax.swing.JSeparator();
        helpButton = new javax.swing.JButton();
        referenceButton = new javax.swing.JButton();
        writingModeButton = new javax.swing.JButton();
        toolbarDivider3 = new javax.swing.JSeparator();
        switchModeButton = new javax.swing.JButton();
        toolbarDivider4 = new javax.swing.JSeparator();
        spellCheckButton = new javax.swing.JButton();
        ideaCatcherButton = new javax.swing.JButton();
        statusBar = new org.jdesktop.swingx.JXStatusBar();
        formatToolBar = new javax.swing.JToolBar();
        fontCombo = new javax.swing.JComboBox();
        fontSizeCombo = new javax.swing.JComboBox();
        formatDivider1 = new javax.swing.JSeparator();
        boldButton = new javax.swing.JToggleButton();
        italicButton = new javax.swing.JToggleButton();
        underlineButton = new javax.swing.JToggleButton();
        formatDivider2 = new javax.swing.JSeparator();
        leftAlignButton = new javax.swing.JToggleButton();
        centerAlignButton = new javax.swing.JToggleButton();
        rightAlignButton = new javax.swing.JToggleButton();
        formatDivider3 = new javax.swing.JSeparator();
        fontColorButton = new javax.swing.JButton();
        menuBar = new javax.swing.JMenuBar();
        documentMenu = new javax.swing.JMenu();
        fileMenu = new javax.swing.JMenu();
        newMenuItem = new javax.swing.JMenuItem();
        openMenuItem = new javax.swing.JMenuItem();
        fileDivider1 = new javax.swing.JSeparator();
        saveMenuItem = new javax.swing.JMenuItem();
        saveAsItem = new javax.swing.JMenuItem();
        fileDivider2 = new javax.swing.JSeparator();
        exitItem = new javax.swing.JMenuItem();
        editMenu = new javax.swing.JMenu();
        cutMenuItem = new javax.swing.JMenuItem();
        copyItem = new javax.swing.JMenuItem();
        pasteMenuItem = new javax.swing.JMenuItem();
        editDivider = new javax.swing.JSeparator();
        findReplaceItem = new javax.swing.JMenuItem();
        replaceAllItem = new javax.swing.JMenuItem();
        characterMenu = new javax.swing.JMenu();
        addCharacterMenuItem = new javax.swing.JMenuItem();
        deleteCharacterMenuItem = new javax.swing.JMenuItem();
        moveUpMenuItem = new javax.swing.JMenuItem();
        storyMenu = new javax.swing.JMenu();
        editPlotPointsItem = new javax.swing.JMenuItem();
        plotPointGeneratorItem = new javax.swing.JMenuItem();
        templatesMenu = new javax.swing.JMenu();
        threeActsItem = new javax.swing.JMenuItem();
        fourActsItem = new javax.swing.JMenuItem();
        tenSequencesItem = new javax.swing.JMenuItem();
        toolsMenu = new javax.swing.JMenu();
        writingModeItem = new javax.swing.JMenuItem();
        toolsDivider1 = new javax.swing.JSeparator();
        spellCheckItem = new javax.swing.JMenuItem();
        toolsDivider2 = new javax.swing.JSeparator();
        optionsMenu = new javax.swing.JMenu();
        defaultFontItem = new javax.swing.JMenuItem();
        colorSchemeItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        helpItem = new javax.swing.JMenuItem();
        visitWebSiteItem = new javax.swing.JMenuItem();
        orderOnlineItem = new javax.swing.JMenuItem();
        checkUpdatesItem = new javax.swing.JMenuItem();
        enterLicenseItem = new javax.swing.JMenuItem();
        aboutItem = new javax.swing.JMenuItem();
        helpDivider = new javax.swing.JSeparator();
        sampleCharacterItem = new javax.swing.JMenuItem();

        // The vertical split puts the expand, collapse and edit strip in a 30-pixel top section
        // above the tree. Disabling the pane stops the divider from being dragged.
        storyModeSplitPane.setDividerLocation(30);
        storyModeSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        storyModeSplitPane.setEnabled(false);
        storyModeSplitPane.setFocusable(false);
        storyModeSplitPane.setOpaque(false);
        storyModeSplitPane.setPreferredSize(new java.awt.Dimension(100, 36));
        expandPanel.setMaximumSize(new java.awt.Dimension(100, 100));
        expandPanel.setMinimumSize(new java.awt.Dimension(100, 100));
        expandPanel.setLayout(new javax.swing.BoxLayout(expandPanel, javax.swing.BoxLayout.LINE_AXIS));

        expandAllButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/expandall.gif")));
        expandAllButton.setToolTipText("Expand All");
        // Each listener gets this frame. The static expandAll, collapseAll and editNode methods
        // below act on storyTree through it.
        expandAllButton.addActionListener(new ExpandAllListener(this));

        expandPanel.add(expandAllButton);

        collapseAllButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/collapseall.gif")));
        collapseAllButton.setToolTipText("Collapse All");
        collapseAllButton.addActionListener(new CollapseAllListener(this));

        expandPanel.add(collapseAllButton);

        editNodeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/editnode.gif")));
        editNodeButton.addActionListener(new EditNodeListener(this));

        expandPanel.add(editNodeButton);

        toolbarScroll.setViewportView(expandPanel);

        storyModeSplitPane.setLeftComponent(toolbarScroll);

        storyModeSplitPane.setRightComponent(storyTreeScroll);

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Character Writer 3.1");
        setFocusable(false);
        // The 180-pixel left column holds the character or story pane, and one-touch arrows let it
        // collapse fully.
        mainSplitPane.setDividerLocation(180);
        mainSplitPane.setDividerSize(10);
        mainSplitPane.setOneTouchExpandable(true);
        // Character list on top with 120 pixels, section buttons below.
        characterSplitPane.setDividerLocation(120);
        characterSplitPane.setDividerSize(10);
        characterSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        characterSplitPane.setOneTouchExpandable(true);
        // This initial CharacterListModel is temporary. enterCharacterMode replaces it with a
        // DefaultListModel, which the rest of the class assumes.
        characterList.setModel(new CharacterListModel(this));

        // Single selection keeps selectedIndex and currentRecord pointing at exactly one
        // character.
        characterList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        characterList.addListSelectionListener(new CharacterSelectionListener(this));

        characterListScroll.setViewportView(characterList);

        characterSplitPane.setLeftComponent(characterListScroll);

        sidebarPanel.setLayout(new javax.swing.BoxLayout(sidebarPanel, javax.swing.BoxLayout.Y_AXIS));

        // Each section button starts with the blue ball icon. setTabIcon swaps one button at a
        // time to the red icon to mark the shown group.
        basicsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        basicsButton.setText("Basics");
        basicsButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        basicsButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        basicsButton.setMaximumSize(new java.awt.Dimension(173, 26));
        basicsButton.setMinimumSize(new java.awt.Dimension(69, 30));
        basicsButton.setPreferredSize(new java.awt.Dimension(69, 30));
        basicsButton.addActionListener(new BasicsButtonListener(this));

        sidebarPanel.add(basicsButton);

        enneagramButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        enneagramButton.setText("Enneagram");
        enneagramButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        enneagramButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        enneagramButton.setMaximumSize(new java.awt.Dimension(173, 26));
        enneagramButton.addActionListener(new EnneagramButtonListener(this));

        sidebarPanel.add(enneagramButton);

        personalityButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        personalityButton.setText("Personality");
        personalityButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        personalityButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        personalityButton.setMaximumSize(new java.awt.Dimension(173, 26));
        personalityButton.addActionListener(new PersonalityButtonListener(this));

        sidebarPanel.add(personalityButton);

        psychologyButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        psychologyButton.setText("Psychology");
        psychologyButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        psychologyButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        psychologyButton.setMaximumSize(new java.awt.Dimension(173, 26));
        psychologyButton.addActionListener(new PsychologyButtonListener(this));

        sidebarPanel.add(psychologyButton);

        backgroundButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        backgroundButton.setText("Background");
        backgroundButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        backgroundButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        backgroundButton.setMaximumSize(new java.awt.Dimension(173, 26));
        backgroundButton.addActionListener(new BackgroundButtonListener(this));

        sidebarPanel.add(backgroundButton);

        dialogueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        dialogueButton.setText("Dialogue");
        dialogueButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        dialogueButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        dialogueButton.setMaximumSize(new java.awt.Dimension(173, 26));
        dialogueButton.addActionListener(new DialogueButtonListener(this));

        sidebarPanel.add(dialogueButton);

        relationshipsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        relationshipsButton.setText("Relationships");
        relationshipsButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        relationshipsButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        relationshipsButton.setMaximumSize(new java.awt.Dimension(173, 26));
        relationshipsButton.addActionListener(new RelationshipsButtonListener(this));

        sidebarPanel.add(relationshipsButton);

        storyButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        storyButton.setText("Story");
        storyButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        storyButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        storyButton.setMaximumSize(new java.awt.Dimension(173, 26));
        storyButton.addActionListener(new StoryButtonListener(this));

        sidebarPanel.add(storyButton);

        notesButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        notesButton.setText("Notes");
        notesButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        notesButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        notesButton.setMaximumSize(new java.awt.Dimension(173, 26));
        notesButton.addActionListener(new NotesButtonListener(this));

        sidebarPanel.add(notesButton);

        characterPadButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
        characterPadButton.setText("Character Pad");
        characterPadButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        characterPadButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        characterPadButton.setMaximumSize(new java.awt.Dimension(173, 26));
        characterPadButton.addActionListener(new CharacterPadButtonListener(this));

        sidebarPanel.add(characterPadButton);

        // The two blank labels only add vertical space between the section buttons and the
        // picture.
        spacerLabel1.setText("        ");
        sidebarPanel.add(spacerLabel1);

        spacerLabel2.setText("     ");
        sidebarPanel.add(spacerLabel2);

        // Clicking this label lets the user change the picture through PictureLabelMouseListener,
        // added in the constructor. The text of spaces pads the image, which sits to its right.
        pictureLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        pictureLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/tree1.gif")));
        pictureLabel.setText("     ");
        pictureLabel.setToolTipText("Click To Change Picture");
        pictureLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pictureLabel.setPreferredSize(new java.awt.Dimension(70, 70));
        sidebarPanel.add(pictureLabel);

        sidebarScroll.setViewportView(sidebarPanel);

        characterSplitPane.setRightComponent(sidebarScroll);

        leftScroll.setViewportView(characterSplitPane);

        mainSplitPane.setLeftComponent(leftScroll);

        // Every section's panels appear in this single tabbed pane, which showTab clears and
        // refills.
        tabbedPane.setBackground(new java.awt.Color(255, 255, 255));
        tabbedPane.setOpaque(true);
        tabScroll.setViewportView(tabbedPane);

        mainSplitPane.setRightComponent(tabScroll);

        // Most toolbar buttons are fixed at 30×30 and non-focusable. Clicking them leaves keyboard
        // focus, and with it the text selection, in the editor panel.
        mainToolBar.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        mainToolBar.setRollover(true);
        mainToolBar.setFocusable(false);
        mainToolBar.setMinimumSize(new java.awt.Dimension(123, 31));
        mainToolBar.setPreferredSize(new java.awt.Dimension(350, 31));
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/new.gif")));
        newButton.setToolTipText("New");
        newButton.setFocusable(false);
        newButton.setMaximumSize(new java.awt.Dimension(30, 30));
        newButton.setMinimumSize(new java.awt.Dimension(30, 30));
        newButton.setPreferredSize(new java.awt.Dimension(30, 30));
        newButton.setRequestFocusEnabled(false);
        newButton.addActionListener(new NewButtonListener(this));

        mainToolBar.add(newButton);

        openButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/open.gif")));
        openButton.setMnemonic('O');
        openButton.setToolTipText("Open");
        openButton.setFocusable(false);
        openButton.setMaximumSize(new java.awt.Dimension(30, 30));
        openButton.setMinimumSize(new java.awt.Dimension(30, 30));
        openButton.setPreferredSize(new java.awt.Dimension(30, 30));
        openButton.setRequestFocusEnabled(false);
        openButton.addActionListener(new OpenButtonListener(this));

        mainToolBar.add(openButton);

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/save.gif")));
        saveButton.setToolTipText("Save");
        saveButton.setFocusable(false);
        saveButton.setMaximumSize(new java.awt.Dimension(30, 30));
        saveButton.setMinimumSize(new java.awt.Dimension(30, 30));
        saveButton.setPreferredSize(new java.awt.Dimension(30, 30));
        saveButton.setRequestFocusEnabled(false);
        saveButton.addActionListener(new SaveButtonListener(this));

        mainToolBar.add(saveButton);

        toolbarDivider1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        toolbarDivider1.setRequestFocusEnabled(false);
        mainToolBar.add(toolbarDivider1);

        // DefaultEditorKit actions act on the most recently focused text component. Keeping the
        // button non-focusable is what lets cut, copy and paste reach the editor, since a
        // focusable button would take focus first.
        cutButton.setAction(new DefaultEditorKit.CutAction());
        cutButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/cut.gif")));
        cutButton.setToolTipText("Cut");
        cutButton.setFocusable(false);
        cutButton.setMaximumSize(new java.awt.Dimension(30, 30));
        cutButton.setMinimumSize(new java.awt.Dimension(30, 30));
        cutButton.setPreferredSize(new java.awt.Dimension(30, 30));
        cutButton.setRequestFocusEnabled(false);
        mainToolBar.add(cutButton);

        copyButton.setAction(new DefaultEditorKit.CopyAction());
        copyButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/copy.gif")));
        copyButton.setToolTipText("Copy");
        copyButton.setFocusable(false);
        copyButton.setMaximumSize(new java.awt.Dimension(30, 30));
        copyButton.setMinimumSize(new java.awt.Dimension(30, 30));
        copyButton.setPreferredSize(new java.awt.Dimension(30, 30));
        copyButton.setRequestFocusEnabled(false);
        mainToolBar.add(copyButton);

        pasteButton.setAction(new DefaultEditorKit.PasteAction());
        pasteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/paste.gif")));
        pasteButton.setToolTipText("Paste");
        pasteButton.setFocusable(false);
        pasteButton.setMaximumSize(new java.awt.Dimension(30, 30));
        pasteButton.setMinimumSize(new java.awt.Dimension(30, 30));
        pasteButton.setPreferredSize(new java.awt.Dimension(30, 30));
        pasteButton.setRequestFocusEnabled(false);
        mainToolBar.add(pasteButton);

        toolbarDivider2.setOrientation(javax.swing.SwingConstants.VERTICAL);
        toolbarDivider2.setRequestFocusEnabled(false);
        mainToolBar.add(toolbarDivider2);

        // The help button draws a large "?" in text instead of using an icon.
        helpButton.setFont(new java.awt.Font("Courier New", Font.BOLD, 24));
        helpButton.setText("?");
        helpButton.setToolTipText("Help");
        helpButton.setFocusable(false);
        helpButton.setMaximumSize(new java.awt.Dimension(30, 30));
        helpButton.setMinimumSize(new java.awt.Dimension(30, 30));
        helpButton.setPreferredSize(new java.awt.Dimension(30, 30));
        helpButton.setRequestFocusEnabled(false);
        helpButton.addActionListener(new HelpButtonListener(this));

        mainToolBar.add(helpButton);

        referenceButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/reference.gif")));
        referenceButton.setToolTipText("Reference");
        referenceButton.setFocusable(false);
        referenceButton.setRequestFocusEnabled(false);
        referenceButton.addActionListener(new ReferenceButtonListener(this));

        mainToolBar.add(referenceButton);

        writingModeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/edit.gif")));
        writingModeButton.setToolTipText("Writing Mode");
        writingModeButton.setFocusable(false);
        writingModeButton.setMaximumSize(new java.awt.Dimension(30, 30));
        writingModeButton.setMinimumSize(new java.awt.Dimension(30, 30));
        writingModeButton.setPreferredSize(new java.awt.Dimension(30, 30));
        writingModeButton.setRequestFocusEnabled(false);
        writingModeButton.addActionListener(new WritingModeButtonListener(this));

        mainToolBar.add(writingModeButton);

        toolbarDivider3.setOrientation(javax.swing.SwingConstants.VERTICAL);
        toolbarDivider3.setRequestFocusEnabled(false);
        mainToolBar.add(toolbarDivider3);

        // The mode switch is wider (85 pixels) than the other buttons. setModeSwitchEnabled
        // disables it while writing mode is open from story mode.
        switchModeButton.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 11));
        switchModeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/switchmode.gif")));
        switchModeButton.setToolTipText("Switch Between Character and Story Modes");
        switchModeButton.setFocusable(false);
        switchModeButton.setMaximumSize(new java.awt.Dimension(85, 30));
        switchModeButton.setMinimumSize(new java.awt.Dimension(85, 30));
        switchModeButton.setPreferredSize(new java.awt.Dimension(85, 30));
        switchModeButton.setRequestFocusEnabled(false);
        switchModeButton.addActionListener(new SwitchModeListener(this));

        mainToolBar.add(switchModeButton);

        toolbarDivider4.setOrientation(javax.swing.SwingConstants.VERTICAL);
        mainToolBar.add(toolbarDivider4);

        spellCheckButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/spell-check.gif")));
        spellCheckButton.setToolTipText("Spell Checker");
        spellCheckButton.setFocusable(false);
        spellCheckButton.setMaximumSize(new java.awt.Dimension(30, 30));
        spellCheckButton.setMinimumSize(new java.awt.Dimension(30, 30));
        spellCheckButton.setPreferredSize(new java.awt.Dimension(30, 30));
        spellCheckButton.setRequestFocusEnabled(false);
        spellCheckButton.addActionListener(new SpellCheckButtonListener(this));

        mainToolBar.add(spellCheckButton);

        ideaCatcherButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/lightbulb.gif")));
        ideaCatcherButton.setToolTipText("Open Scene Idea Catcher");
        ideaCatcherButton.setFocusable(false);
        ideaCatcherButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        ideaCatcherButton.setMaximumSize(new java.awt.Dimension(30, 30));
        ideaCatcherButton.setMinimumSize(new java.awt.Dimension(30, 30));
        ideaCatcherButton.setPreferredSize(new java.awt.Dimension(30, 30));
        ideaCatcherButton.setRequestFocusEnabled(false);
        ideaCatcherButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        ideaCatcherButton.addActionListener(new IdeaCatcherListener(this));

        mainToolBar.add(ideaCatcherButton);

        formatToolBar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        formatToolBar.setFloatable(false);
        formatToolBar.setRollover(true);
        formatToolBar.setFocusable(false);
        formatToolBar.setMaximumSize(new java.awt.Dimension(458, 31));
        formatToolBar.setMinimumSize(new java.awt.Dimension(373, 31));
        formatToolBar.setPreferredSize(new java.awt.Dimension(13, 31));
        formatToolBar.setRequestFocusEnabled(false);
        // The font combo shows 15 rows and is non-focusable, so choosing a font leaves the
        // selection in the text being formatted.
        fontCombo.setMaximumRowCount(15);
        fontCombo.setToolTipText("Fonts");
        fontCombo.setAutoscrolls(true);
        fontCombo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        fontCombo.setFocusable(false);
        fontCombo.setMaximumSize(new java.awt.Dimension(175, 30));
        fontCombo.setMinimumSize(new java.awt.Dimension(175, 30));
        fontCombo.setPreferredSize(new java.awt.Dimension(175, 30));
        fontCombo.addActionListener(new FontComboListener(this));

        formatToolBar.add(fontCombo);

        fontSizeCombo.setToolTipText("Font Size");
        fontSizeCombo.setAutoscrolls(true);
        fontSizeCombo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        fontSizeCombo.setFocusable(false);
        fontSizeCombo.setMaximumSize(new java.awt.Dimension(80, 30));
        fontSizeCombo.setMinimumSize(new java.awt.Dimension(80, 30));
        fontSizeCombo.setPreferredSize(new java.awt.Dimension(80, 30));
        fontSizeCombo.addActionListener(new FontSizeComboListener(this));

        formatToolBar.add(fontSizeCombo);

        formatDivider1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        formatDivider1.setMaximumSize(new java.awt.Dimension(5, 20));
        formatDivider1.setMinimumSize(new java.awt.Dimension(5, 20));
        formatDivider1.setPreferredSize(new java.awt.Dimension(5, 20));
        formatToolBar.add(formatDivider1);

        // Bold, italic and underline are toggle buttons labelled with styled letters. Their
        // selected state is also set from outside through setBoldSelected and the similar methods.
        boldButton.setFont(new java.awt.Font("Courier New", Font.BOLD, 18));
        boldButton.setText("B");
        boldButton.setToolTipText("Bold");
        boldButton.setBorder(null);
        boldButton.setFocusable(false);
        boldButton.setMaximumSize(new java.awt.Dimension(30, 30));
        boldButton.setMinimumSize(new java.awt.Dimension(30, 30));
        boldButton.setName("boldButton");
        boldButton.setOpaque(true);
        boldButton.setPreferredSize(new java.awt.Dimension(30, 30));
        boldButton.setRequestFocusEnabled(false);
        boldButton.addActionListener(new BoldListener(this));

        formatToolBar.add(boldButton);

        italicButton.setFont(new java.awt.Font("Courier New", Font.BOLD | Font.ITALIC, 18));
        italicButton.setText("I");
        italicButton.setToolTipText("Italics");
        italicButton.setBorder(null);
        italicButton.setFocusable(false);
        italicButton.setMaximumSize(new java.awt.Dimension(30, 30));
        italicButton.setMinimumSize(new java.awt.Dimension(30, 30));
        italicButton.setPreferredSize(new java.awt.Dimension(30, 30));
        italicButton.setRequestFocusEnabled(false);
        italicButton.addActionListener(new ItalicsListener(this));

        formatToolBar.add(italicButton);

        underlineButton.setFont(new java.awt.Font("Courier New", Font.BOLD, 18));
        underlineButton.setMnemonic('U');
        underlineButton.setText("U");
        underlineButton.setToolTipText("Underline");
        underlineButton.setBorder(null);
        underlineButton.setFocusable(false);
        underlineButton.setMaximumSize(new java.awt.Dimension(30, 30));
        underlineButton.setMinimumSize(new java.awt.Dimension(30, 30));
        underlineButton.setPreferredSize(new java.awt.Dimension(30, 30));
        underlineButton.setRequestFocusEnabled(false);
        underlineButton.addActionListener(new UnderlineListener(this));

        formatToolBar.add(underlineButton);

        // The disabled separators only group the format controls visually.
        formatDivider2.setOrientation(javax.swing.SwingConstants.VERTICAL);
        formatDivider2.setEnabled(false);
        formatDivider2.setMaximumSize(new java.awt.Dimension(5, 20));
        formatDivider2.setMinimumSize(new java.awt.Dimension(5, 20));
        formatDivider2.setPreferredSize(new java.awt.Dimension(5, 20));
        formatDivider2.setRequestFocusEnabled(false);
        formatDivider2.setVerifyInputWhenFocusTarget(false);
        formatToolBar.add(formatDivider2);

        leftAlignButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/left.gif")));
        leftAlignButton.setToolTipText("Left");
        leftAlignButton.setBorder(null);
        leftAlignButton.setFocusable(false);
        leftAlignButton.setMaximumSize(new java.awt.Dimension(30, 30));
        leftAlignButton.setMinimumSize(new java.awt.Dimension(30, 30));
        leftAlignButton.setPreferredSize(new java.awt.Dimension(30, 30));
        leftAlignButton.setRequestFocusEnabled(false);
        leftAlignButton.addActionListener(new LeftAlignListener(this));

        formatToolBar.add(leftAlignButton);

        centerAlignButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/center.gif")));
        centerAlignButton.setToolTipText("Center");
        centerAlignButton.setBorder(null);
        centerAlignButton.setFocusable(false);
        centerAlignButton.setMaximumSize(new java.awt.Dimension(30, 30));
        centerAlignButton.setMinimumSize(new java.awt.Dimension(30, 30));
        centerAlignButton.setPreferredSize(new java.awt.Dimension(30, 30));
        centerAlignButton.setRequestFocusEnabled(false);
        centerAlignButton.addActionListener(new CenterAlignListener(this));

        formatToolBar.add(centerAlignButton);

        rightAlignButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/right.gif")));
        rightAlignButton.setToolTipText("Right");
        rightAlignButton.setBorder(null);
        rightAlignButton.setFocusable(false);
        rightAlignButton.setMaximumSize(new java.awt.Dimension(30, 30));
        rightAlignButton.setMinimumSize(new java.awt.Dimension(30, 30));
        rightAlignButton.setPreferredSize(new java.awt.Dimension(30, 30));
        rightAlignButton.setRequestFocusEnabled(false);
        rightAlignButton.addActionListener(new RightAlignListener(this));

        formatToolBar.add(rightAlignButton);

        formatDivider3.setOrientation(javax.swing.SwingConstants.VERTICAL);
        formatDivider3.setEnabled(false);
        formatDivider3.setMaximumSize(new java.awt.Dimension(5, 20));
        formatDivider3.setMinimumSize(new java.awt.Dimension(5, 20));
        formatDivider3.setPreferredSize(new java.awt.Dimension(5, 20));
        formatDivider3.setRequestFocusEnabled(false);
        formatDivider3.setVerifyInputWhenFocusTarget(false);
        formatToolBar.add(formatDivider3);

        // The "A" foreground shows the current font colour. fontColorButtonActionPerformed and
        // setFontColor both recolour it.
        fontColorButton.setFont(new java.awt.Font("Courier New", Font.BOLD, 24));
        fontColorButton.setText("A");
        fontColorButton.setToolTipText("Font Color");
        fontColorButton.setBorder(null);
        fontColorButton.setFocusable(false);
        fontColorButton.setMaximumSize(new java.awt.Dimension(30, 30));
        fontColorButton.setMinimumSize(new java.awt.Dimension(30, 30));
        fontColorButton.setPreferredSize(new java.awt.Dimension(30, 30));
        fontColorButton.setRequestFocusEnabled(false);
        fontColorButton.addActionListener(new FontColorListener(this));

        formatToolBar.add(fontColorButton);

        menuBar.setFocusable(false);
        menuBar.setRequestFocusEnabled(false);
        // An icon-only menu at the far left of the menu bar, with no items added here.
        documentMenu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cyraro/images/CWdoc.GIF")));
        documentMenu.setFocusable(false);
        documentMenu.setRequestFocusEnabled(false);
        menuBar.add(documentMenu);

        fileMenu.setMnemonic('F');
        fileMenu.setText("File");
        fileMenu.setFocusable(false);
        fileMenu.setRequestFocusEnabled(false);
        newMenuItem.setMnemonic('N');
        newMenuItem.setText("New");
        newMenuItem.setRequestFocusEnabled(false);
        newMenuItem.addActionListener(new NewMenuListener(this));

        fileMenu.add(newMenuItem);

        openMenuItem.setMnemonic('O');
        openMenuItem.setText("Open");
        openMenuItem.setRequestFocusEnabled(false);
        openMenuItem.addActionListener(new OpenMenuListener(this));

        fileMenu.add(openMenuItem);

        fileDivider1.setRequestFocusEnabled(false);
        fileMenu.add(fileDivider1);

        saveMenuItem.setMnemonic('S');
        saveMenuItem.setText("Save");
        saveMenuItem.setRequestFocusEnabled(false);
        saveMenuItem.addActionListener(new SaveMenuListener(this));

        fileMenu.add(saveMenuItem);

        saveAsItem.setMnemonic('A');
        saveAsItem.setText("Save As...");
        saveAsItem.setRequestFocusEnabled(false);
        saveAsItem.addActionListener(new SaveAsListener(this));

        fileMenu.add(saveAsItem);

        fileDivider2.setRequestFocusEnabled(false);
        fileMenu.add(fileDivider2);

        exitItem.setMnemonic('E');
        exitItem.setText("Exit");
        exitItem.setRequestFocusEnabled(false);
        exitItem.addActionListener(new ExitListener(this));

        fileMenu.add(exitItem);

        menuBar.add(fileMenu);

        editMenu.setMnemonic('E');
        editMenu.setText("Edit");
        editMenu.setFocusable(false);
        editMenu.setRequestFocusEnabled(false);
        // Mnemonics survive, but this text is overwritten when the constructor installs the
        // DefaultEditorKit actions.
        cutMenuItem.setMnemonic('t');
        cutMenuItem.setText("Cut");
        cutMenuItem.setRequestFocusEnabled(false);
        editMenu.add(cutMenuItem);

        copyItem.setMnemonic('C');
        copyItem.setText("Copy");
        copyItem.setRequestFocusEnabled(false);
        editMenu.add(copyItem);

        pasteMenuItem.setMnemonic('P');
        pasteMenuItem.setText("Paste");
        pasteMenuItem.setRequestFocusEnabled(false);
        editMenu.add(pasteMenuItem);

        editDivider.setRequestFocusEnabled(false);
        editMenu.add(editDivider);

        findReplaceItem.setMnemonic('F');
        findReplaceItem.setText("Find/Replace...");
        findReplaceItem.setRequestFocusEnabled(false);
        findReplaceItem.addActionListener(new FindReplaceListener(this));

        editMenu.add(findReplaceItem);

        replaceAllItem.setText("Replace in All...");
        replaceAllItem.setRequestFocusEnabled(false);
        replaceAllItem.addActionListener(new ReplaceAllListener(this));

        editMenu.add(replaceAllItem);

        menuBar.add(editMenu);

        // The Character menu items get their listeners in the constructor, together with the
        // matching popup menu items.
        characterMenu.setMnemonic('C');
        characterMenu.setText("Character");
        characterMenu.setFocusable(false);
        characterMenu.setRequestFocusEnabled(false);
        addCharacterMenuItem.setMnemonic('A');
        addCharacterMenuItem.setText("Add Character");
        addCharacterMenuItem.setRequestFocusEnabled(false);
        characterMenu.add(addCharacterMenuItem);

        deleteCharacterMenuItem.setMnemonic('D');
        deleteCharacterMenuItem.setText("Delete Character");
        deleteCharacterMenuItem.setRequestFocusEnabled(false);
        characterMenu.add(deleteCharacterMenuItem);

        moveUpMenuItem.setMnemonic('M');
        moveUpMenuItem.setText("Move Character Up");
        moveUpMenuItem.setRequestFocusEnabled(false);
        characterMenu.add(moveUpMenuItem);

        menuBar.add(characterMenu);

        // The constructor disables the Story menu, and switchModeButtonActionPerformed enables it
        // only in story mode.
        storyMenu.setMnemonic('S');
        storyMenu.setText("Story");
        storyMenu.setFocusable(false);
        storyMenu.setRequestFocusEnabled(false);
        editPlotPointsItem.setMnemonic('E');
        editPlotPointsItem.setText("Edit Plot Points");
        editPlotPointsItem.setToolTipText("Edit Plot Points");
        editPlotPointsItem.setRequestFocusEnabled(false);
        editPlotPointsItem.addActionListener(new EditPlotPointsListener(this));

        storyMenu.add(editPlotPointsItem);

        plotPointGeneratorItem.setMnemonic('p');
        plotPointGeneratorItem.setText("Plot Point Generator");
        plotPointGeneratorItem.addActionListener(new PlotPointGeneratorListener(this));

        storyMenu.add(plotPointGeneratorItem);

        // Each template item asks for confirmation before replacing the whole outline tree.
        templatesMenu.setMnemonic('t');
        templatesMenu.setText("Templates");
        threeActsItem.setMnemonic('3');
        threeActsItem.setText("3 Acts");
        threeActsItem.addActionListener(new ThreeActsListener(this));

        templatesMenu.add(threeActsItem);

        fourActsItem.setMnemonic('4');
        fourActsItem.setText("4 Acts");
        fourActsItem.addActionListener(new FourActsListener(this));

        templatesMenu.add(fourActsItem);

        tenSequencesItem.setMnemonic('s');
        tenSequencesItem.setText("10 Sequences");
        tenSequencesItem.addActionListener(new TenSequencesListener(this));

        templatesMenu.add(tenSequencesItem);

        storyMenu.add(templatesMenu);

        menuBar.add(storyMenu);

        toolsMenu.setMnemonic('T');
        toolsMenu.setText("Tools");
        toolsMenu.setFocusable(false);
        toolsMenu.setRequestFocusEnabled(false);
        writingModeItem.setMnemonic('W');
        writingModeItem.setText("Writing Mode");
        writingModeItem.setRequestFocusEnabled(false);
        writingModeItem.addActionListener(new WritingModeMenuListener(this));

        toolsMenu.add(writingModeItem);

        toolsDivider1.setRequestFocusEnabled(false);
        toolsMenu.add(toolsDivider1);

        spellCheckItem.setMnemonic('S');
        spellCheckItem.setText("Spell Check");
        spellCheckItem.setRequestFocusEnabled(false);
        spellCheckItem.addActionListener(new SpellCheckMenuListener(this));

        toolsMenu.add(spellCheckItem);

        toolsDivider2.setRequestFocusEnabled(false);
        toolsMenu.add(toolsDivider2);

        // Options is a submenu of Tools, not a top-level menu.
        optionsMenu.setMnemonic('O');
        optionsMenu.setText("Options");
        optionsMenu.setFocusable(false);
        optionsMenu.setRequestFocusEnabled(false);
        defaultFontItem.setMnemonic('D');
        defaultFontItem.setText("Default Font");
        defaultFontItem.setRequestFocusEnabled(false);
        defaultFontItem.addActionListener(new DefaultFontListener(this));

        optionsMenu.add(defaultFontItem);

        colorSchemeItem.setMnemonic('C');
        colorSchemeItem.setText("Color Scheme");
        colorSchemeItem.addActionListener(new ColorSchemeListener(this));

        optionsMenu.add(colorSchemeItem);

        toolsMenu.add(optionsMenu);

        menuBar.add(toolsMenu);

        helpMenu.setMnemonic('H');
        helpMenu.setText("Help");
        helpMenu.setFocusable(false);
        helpMenu.setRequestFocusEnabled(false);
        helpItem.setMnemonic('H');
        helpItem.setText("Help...");
        helpItem.setRequestFocusEnabled(false);
        helpItem.addActionListener(new HelpMenuListener(this));

        helpMenu.add(helpItem);

        visitWebSiteItem.setText("Visit Web Site");
        visitWebSiteItem.addActionListener(new VisitWebSiteListener(this));

        helpMenu.add(visitWebSiteItem);

        orderOnlineItem.setText("Order Online");
        orderOnlineItem.addActionListener(new OrderOnlineListener(this));

        helpMenu.add(orderOnlineItem);

        checkUpdatesItem.setText("Check for Updates");
        checkUpdatesItem.addActionListener(new CheckUpdatesListener(this));

        helpMenu.add(checkUpdatesItem);

        enterLicenseItem.setText("Enter License Key");
        enterLicenseItem.addActionListener(new LicenseKeyListener(this));

        helpMenu.add(enterLicenseItem);

        aboutItem.setMnemonic('A');
        aboutItem.setText("About");
        aboutItem.setRequestFocusEnabled(false);
        aboutItem.addActionListener(new AboutListener(this));

        helpMenu.add(aboutItem);

        helpMenu.add(helpDivider);

        sampleCharacterItem.setMnemonic('S');
        sampleCharacterItem.setText("Sample Character");
        sampleCharacterItem.addActionListener(new SampleCharacterListener(this));

        helpMenu.add(sampleCharacterItem);

        menuBar.add(helpMenu);

        // The menu bar is installed before the layout is built, so pack accounts for it.
        setJMenuBar(menuBar);

        // Horizontally, the two toolbars share the top row, with the format bar taking any extra
        // width. The split pane and status bar span the full width. Vertically, the toolbars sit
        // above the split pane, which absorbs extra height, with the status bar at the bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mainToolBar, GroupLayout.PREFERRED_SIZE, 426, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(formatToolBar, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE))
            .addComponent(statusBar, GroupLayout.DEFAULT_SIZE, 847, Short.MAX_VALUE)
            .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 847, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(formatToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mainToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // The constructor packs again after adding panels and before centring the window.
        pack();
    }

    /**
     * Opens the modal story element dialog seeded with the Story Element tab text. It does the
     * same as plotPointGeneratorItemActionPerformed.
     */
    public final void showStoryElementDialog() {

        StoryElementDialog dlg =
                new StoryElementDialog(this, true, this);

        dlg.setCurrentText(storyPanel.getText());

        dlg.setVisible(true);

    }

    /**
     * Writes text into the Story Element tab, for example from StoryElementDialog.
     */
    public final void setStoryText(String s) {

        storyPanel.setText(s);

    }

    /**
     * The writing mode handlers disable the mode switch in story mode so the mode cannot change
     * while the writing dialog is open.
     */
    public final void setModeSwitchEnabled(boolean enabled) {

        switchModeButton.setEnabled(enabled);

    }

    /**
     * These accessors mirror caret formatting into the toggle buttons. JToggleButton.setSelected
     * fires no ActionEvent, so a panel can update the buttons without re-triggering toggleBold,
     * toggleItalic or toggleUnderline.
     */
    public final boolean isItalicSelected() {

        return italicButton.isSelected();

    }

    public final void setItalicSelected(boolean b) {

        italicButton.setSelected(b);

    }

    public final boolean isBoldSelected() {

        return boldButton.isSelected();

    }

    public final void setBoldSelected(boolean b) {

        boldButton.setSelected(b);

    }

    public final boolean isUnderlineSelected() {

        return underlineButton.isSelected();

    }

    public final void setUnderlineSelected(boolean b) {

        underlineButton.setSelected(b);

    }

    /**
     * There is no ButtonGroup for alignment, so callers setting one alignment button must clear
     * the other two themselves, as the align handlers do.
     */
    public final void setLeftAlignSelected(boolean b) {

        leftAlignButton.setSelected(b);

    }

    public final void setCenterAlignSelected(boolean b) {

        centerAlignButton.setSelected(b);

    }

    public final void setRightAlignSelected(boolean b) {

        rightAlignButton.setSelected(b);

    }

    /**
     * Clears fontChangeEnabled so the selection is only displayed and not sent back to
     * activeFormatTarget by the combo's handler.
     */
    public final void setFontFamilySelection(String item) {

        fontChangeEnabled = false;

        fontCombo.setSelectedItem(item);

    }

    /**
     * Same guard as setFontFamilySelection. The item must be one of the size strings, such as
     * "12", to select anything.
     */
    public final void setFontSizeSelection(String item) {

        fontChangeEnabled = false;

        fontSizeCombo.setSelectedItem(item);

    }

    /**
     * Only recolours the button. The text colour itself changes only through
     * fontColorButtonActionPerformed.
     */
    public final void setFontColor(Color clr) {

        fontColorButton.setForeground(clr);

    }

    /**
     * Switches all nine format controls together. The constructor calls it with false, so they
     * start disabled until the code that enables them runs.
     */
    public final void setFormattingEnabled(boolean enabled) {

        fontCombo.setEnabled(enabled);
        fontSizeCombo.setEnabled(enabled);
        boldButton.setEnabled(enabled);
        italicButton.setEnabled(enabled);
        underlineButton.setEnabled(enabled);
        fontColorButton.setEnabled(enabled);
        leftAlignButton.setEnabled(enabled);
        centerAlignButton.setEnabled(enabled);
        rightAlignButton.setEnabled(enabled);

    }

    /**
     * Reloads every panel from the current character data, then the sidebar picture. updating
     * stays true throughout, so the list handlers and renameSelectedCharacter ignore any changes
     * these reloads cause.
     */
    public final void refreshPanels() {

        updating = true;

        //Now update the controls on all panels.
        basicInfoPanel.loadFromProfile();
        appearancePanel.restoreText();
        enneagramHealthArcPanel.loadSelections();
        enneagramTypePanel.refresh();
        enneagramSubtypePanel.loadWingState();
        personalityGeneralPanel.refreshSuggestion();
        flawPressurePanel.loadEntries();
        personalityFurtherDevPanel.loadNotes();
        psychologyWorksheetPanel.loadIssues();
        psychDisorderPanel.refresh();
        psychDisorderNotesPanel.loadFromModel();
        childhoodPanel.refreshSuggestion();
        backgroundPanel.loadText();
        backgroundNotesPanel.loadNotes();
        dialoguePanel2.loadSuggestions();
        dialoguePanel.loadNotes();
        relationshipsPanel.loadNotes();
        relationshipGeneratorPanel.reloadContent();
        furtherDevelopmentPanel.loadNotes();
        storyArcPanel.reloadStory();
        storyBeatsPanel.loadBeats();
        storyArcPanel2.copyNotesFromModel();
        sceneIdeasPanel2.reloadContent();
        notesPanel.loadText();
        characterProfilePanel.loadTextFromProfile();
        storyPanel.restoreText();
        richTextEditorPanel.loadTextFromDocument();
        storyGeneratorPanel.loadFromModel();
        sceneIdeasPanel.loadIdeas();
        updatePicture();

        updating = false;

    }

    /**
     * Rebuilds the tabbed pane for one section and selects a sub-tab. The section is matched by
     * substring in a fixed order, and the exact name picks the tab index. For example, "Pers2"
     * matches "Pers", moves the red icon to index 2, adds three panels and selects "Character
     * Flaw". A name with an unknown suffix, such as "Pers9", still rebuilds the group and leaves
     * the pane's own default selection.
     */
    public final void showTab(String tabName) {

        // QuickPlot is kept out of currentTabName so that leaving story mode returns to the last
        // character-mode group.
        if (!tabName.equals("QuickPlot")) {

            currentTabName = tabName;

        }

        //Highlight the correct tool button.
        if (tabName.contains("Basics")) {

            // The old button is switched off before currentPanelIndex changes. Otherwise two
            // buttons would end up red.
            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 0;
            setTabIcon(currentPanelIndex, true);

            // removeAll runs before the adds so the tabs always appear in this order and never
            // accumulate.
            tabbedPane.removeAll();
            tabbedPane.add(basicInfoPanel, "Basic Information");
            tabbedPane.add(appearancePanel, "Appearance");

            if (tabName.equals("Basics1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Basics2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

        } else if (tabName.contains("Ennea")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 1;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(enneagramHealthArcPanel, "Health/Arc Direction");
            tabbedPane.add(enneagramTypePanel, "Type Picker");
            tabbedPane.add(enneagramSubtypePanel, "Subtype Picker");

            if (tabName.equals("Ennea1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Ennea2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Ennea3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

        } else if (tabName.contains("Pers")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 2;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(personalityGeneralPanel, "Personality - General");
            tabbedPane.add(flawPressurePanel, "Character Flaw");
            tabbedPane.add(personalityFurtherDevPanel, "Further Development");

            if (tabName.equals("Pers1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Pers2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Pers3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

        } else if (tabName.contains("Psych")) {

            // Psychology uses panel index 9, which setTabIcon maps to psychologyButton.
            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 9;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(psychologyWorksheetPanel, "Psychology");
            tabbedPane.add(psychDisorderPanel, "Psychological Disorders");
            tabbedPane.add(psychDisorderNotesPanel, "Further Development");

            if (tabName.equals("Psych1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Psych2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Psych3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

        } else if (tabName.contains("Back")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 3;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(childhoodPanel, "Childhood");
            tabbedPane.add(backgroundPanel, "Education/Work");
            tabbedPane.add(backgroundNotesPanel, "Further Development");

            if (tabName.equals("Back1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Back2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Back3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

        } else if (tabName.contains("Dia")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 4;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(dialoguePanel2, "Dialogue");
            tabbedPane.add(dialoguePanel, "Further Development");

            if (tabName.equals("Dia1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Dia2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

        } else if (tabName.contains("Rel")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 5;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(relationshipsPanel, "Relationships");
            tabbedPane.add(relationshipGeneratorPanel, "Relationships Generator");
            tabbedPane.add(furtherDevelopmentPanel, "Further Development");

            if (tabName.equals("Rel1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Rel2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Rel3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

        } else if (tabName.contains("Story")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 6;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(storyArcPanel, "Story Arc");
            tabbedPane.add(storyBeatsPanel, "Story Beats");
            tabbedPane.add(storyArcPanel2, "Further Development");
            tabbedPane.add(sceneIdeasPanel2, "Scene Ideas");

            if (tabName.equals("Story1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

            if (tabName.equals("Story2")) {
                tabbedPane.setSelectedIndex(1);
                return;
            }

            if (tabName.equals("Story3")) {
                tabbedPane.setSelectedIndex(2);
                return;
            }

            if (tabName.equals("Story4")) {
                tabbedPane.setSelectedIndex(3);
                return;
            }

        } else if (tabName.contains("Notes")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 7;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(notesPanel, "Notes");

            if (tabName.equals("Notes")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

        } else if (tabName.contains("Pad")) {

            setTabIcon(currentPanelIndex, false);
            currentPanelIndex = 8;
            setTabIcon(currentPanelIndex, true);

            tabbedPane.removeAll();
            tabbedPane.add(characterProfilePanel, "Character Pad");

            if (tabName.equals("Pad1")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

        } else if (tabName.contains("Chooser")) {

            // The Chooser and QuickPlot groups have no sidebar button, so the red icon stays where
            // it was.
            tabbedPane.removeAll();
            tabbedPane.add(characterRelationshipPanel, "Relationship-Based Chooser");

            if (tabName.equals("Chooser")) {
                tabbedPane.setSelectedIndex(0);
                return;
            }

        } else if (tabName.contains("QuickPlot")) {

            // The five story-mode tabs. Only the exact name "QuickPlot" selects the first one
            // explicitly.
            tabbedPane.removeAll();
            tabbedPane.add(storyPanel, "Story Element");
            tabbedPane.add(richTextEditorPanel, "Full Story");
            tabbedPane.add(storyGeneratorPanel, "Story Generator");
            tabbedPane.add(myNotesPanel, "My Notes");
            tabbedPane.add(sceneIdeasPanel, "Scene Ideas");

            if (tabName.equals("QuickPlot")) {

                tabbedPane.setSelectedIndex(0);

            }

        }

    }

    /**
     * Looks up suggestion text by key. It returns null when the key is absent. When the map is
     * empty, a message box appears on every call before the lookup.
     */
    public final String getEnneagramEntry(String strKey) {

        String strSuggestion = "";

        if (this.enneagramMap.isEmpty()) {

            JOptionPane pane = new JOptionPane();

            pane.showMessageDialog(null, "Enneagram Map is empty");

        }

        if (this.enneagramMap != null) {

            strSuggestion = (String) this.enneagramMap.get(strKey);

        }

        return strSuggestion;

    }

    /**
     * Maps a three-letter section code to its stored question text. For example, "dia" reads the
     * key "diaquestions". It returns null if that key is missing from the map and the empty string
     * for any other code.
     */
    public final String getNotesQuestions(String strKey) {

        if (strKey.equals("per")) {

            return((String) this.notesMap.get("perquestions"));

        }

        if (strKey.equals("bac")) {

            return((String) this.notesMap.get("bacquestions"));

        }

        if (strKey.equals("arc")) {

            return((String) this.notesMap.get("arcquestions"));

        }

        if (strKey.equals("dia")) {

            return((String) this.notesMap.get("diaquestions"));

        }

        if (strKey.equals("rel")) {

            return((String) this.notesMap.get("relquestions"));

        }

        if (strKey.equals("psy")) {

            return((String) this.notesMap.get("psyquestions"));

        }

        return("");

    }

    /**
     * Stores text under the key built from a section code, for example "rel" to "relquestions".
     * The whole map is then written back to notes.dat. An unknown code changes nothing but still
     * rewrites the file.
     */
    public final void saveNotesEntry(String strKey, String strValue) {


        if (strKey.equals("per")) {

            this.notesMap.put("perquestions", strValue);

        }

        if (strKey.equals("bac")) {

            this.notesMap.put("bacquestions", strValue);

        }

        if (strKey.equals("arc")) {

            this.notesMap.put("arcquestions", strValue);

        }

        if (strKey.equals("dia")) {

            this.notesMap.put("diaquestions", strValue);

        }

        if (strKey.equals("rel")) {

            this.notesMap.put("relquestions", strValue);

        }

        if (strKey.equals("psy")) {

            this.notesMap.put("psyquestions", strValue);

        }

        // Each save rewrites the complete file. A write failure is only printed, and the edit
        // stays in memory for the next successful write.
        try {

            ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(
                    "notes.dat"));

            out.writeObject(this.notesMap);
            out.close();

        } catch (IOException e) {
            System.out.println("Error writing the "
                    + "notes.dat file.");
        }

    }

    /**
     * Points formatting actions at the panel for a sub-tab name. Names that are not listed, such
     * as "Basics1", "Ennea2", "Psych1", "Story2" or "QuickStory3", leave the previous target in
     * place. The story-mode names use a "QuickStory" prefix rather than the tab group name
     * "QuickPlot".
     */
    public final void selectFormattingTarget(String name) {

        if (name.equals("Basics2")) {

            activeFormatTarget = appearancePanel;

            return;

        }

        if (name.equals("Pers1")) {

            activeFormatTarget = personalityGeneralPanel;

            return;

        }

        if (name.equals("Pers2")) {

            activeFormatTarget = flawPressurePanel;

            return;

        }

        if (name.equals("Pers3")) {

            activeFormatTarget = personalityFurtherDevPanel;

            return;

        }

        if (name.equals("Psych2")) {

            activeFormatTarget = psychDisorderPanel;

            return;

        }

        if (name.equals("Psych3")) {

            activeFormatTarget = psychDisorderNotesPanel;

            return;

        }

        if (name.equals("Back1")) {

            activeFormatTarget = childhoodPanel;

            return;

        }

        if (name.equals("Back2")) {

            activeFormatTarget = backgroundPanel;

            return;

        }

        if (name.equals("Back3")) {

            activeFormatTarget = backgroundNotesPanel;

            return;

        }

        if (name.equals("Dia1")) {

            activeFormatTarget = dialoguePanel2;

            return;

        }

        if (name.equals("Dia2")) {

            activeFormatTarget = dialoguePanel;

            return;

        }

        if (name.equals("Rel1")) {

            activeFormatTarget = relationshipsPanel;

            return;

        }

        if (name.equals("Rel2")) {

            activeFormatTarget = relationshipGeneratorPanel;

            return;

        }

        if (name.equals("Rel3")) {

            activeFormatTarget = furtherDevelopmentPanel;

            return;

        }

        if (name.equals("Story1")) {

            activeFormatTarget = storyArcPanel;

            return;

        }

        if (name.equals("Story3")) {

            activeFormatTarget = storyArcPanel2;

            return;

        }

        if (name.equals("Story4")) {

            activeFormatTarget = sceneIdeasPanel2;

            return;

        }

        if (name.equals("Notes")) {

            activeFormatTarget = notesPanel;

            return;

        }

        if (name.equals("Pad1")) {

            activeFormatTarget = characterProfilePanel;

            return;

        }

        if (name.equals("QuickStory")) {

            activeFormatTarget = storyPanel;

            return;

        }

        if (name.equals("QuickStory2")) {

            activeFormatTarget = richTextEditorPanel;

            return;

        }

        if (name.equals("QuickStory4")) {

            activeFormatTarget = myNotesPanel;

            return;

        }

        if (name.equals("QuickStory5")) {

            activeFormatTarget = sceneIdeasPanel;

        }

    }

    /**
     * Rebuilds the list from characterListMap, which holds two keys per character: n*10+1 for the
     * name and n*10+2 for the record number as a string. For example, with keys 1="Ann", 2="0",
     * 11="Bo", 12="3", size()/2 = 2, so the loop produces (0,"Ann") and (3,"Bo").
     */
    public final void reloadCharacterList() {

        updating = true;

        characterListModel.removeAllElements();

        // The count comes from size()/2, so the map must hold only these paired keys. Any extra or
        // missing key shifts the count.
        for (int n = 0; n < (characterData.characterListMap.size() / 2); n++) {

            characterListModel.addElement(new ComboItem(
                    Integer.parseInt((String) (characterData.characterListMap.get(
                    n * 10 + 2))), (String) characterData.characterListMap.get(
                    n * 10 + 1)));

        }

        characterList.setModel(characterListModel);
        // Selecting index 0 while updating is true only moves the highlight and does not load that
        // character.
        characterList.setSelectedIndex(0);

        updating = false;

    }

    /**
     * Writes the list into characterListMap using the key scheme reloadCharacterList reads. The
     * map is cleared first so keys of removed characters do not linger. Three characters give keys
     * 1, 2, 11, 12, 21 and 22.
     */
    final void saveCharacterList() {

        int n;
        ComboItem selectedCharacter;
        characterData.characterListMap.clear();

        int cnt = characterListModel.getSize();

        for (n = 0; n < cnt; n++) {

            selectedCharacter =
                    (ComboItem) characterListModel.getElementAt(n);
            String strName = selectedCharacter.toString();
            int intRecordNum = selectedCharacter.getCode();
            characterData.characterListMap.put(n * 10 + 1, strName);
            // The record number is stored as a String, and reloadCharacterList parses it back with
            // Integer.parseInt.
            characterData.characterListMap.put(n * 10 + 2, new Integer(intRecordNum).toString());

        }

    }

    /**
     * Replaces the selected entry's label while keeping its record number, then rewrites the list
     * map. It does nothing when no character is selected or while updating is true, so
     * refreshPanels loading a name cannot rename a character.
     */
    public final void renameSelectedCharacter(String name) {

        if (selectedIndex != -1) {

            if (!updating) {

                // The entry is read at selectedIndex rather than from the list's current
                // selection, which setModel clears.
                ComboItem sel = (ComboItem) (characterList.getModel().getElementAt(selectedIndex));

                characterListModel.setElementAt(new ComboItem
                        (sel.getCode(), name),
                        selectedIndex);

                characterList.setModel(characterListModel);
                // setModel clears the list selection, which Move Up and Delete read.
                selectCharacter(selectedIndex);
                saveCharacterList();

            }

        }

    }

    /**
     * Replaces the status bar content with a single new label. In restricted mode, a fixed notice
     * is appended to every message. validate and repaint are needed because the bar's children
     * change at runtime.
     */
    final void setStatusText(String s) {

        if (basicInfoPanel.ready) {
            s += " - This is a trial version.  Purchase a registration key at vendor.example today!";
        }

        JLabel label = new JLabel(s);
        statusBar.removeAll();
        statusBar.add(label);
        statusBar.validate();
        statusBar.repaint();

    }

    /**
     * Returns null when strKey is not in relationshipMap, which includes the case where relgen.dat
     * failed to load.
     */
    public final String getRelationshipEntry(String strKey) {

        String strSuggestion;
        strSuggestion = (String) this.relationshipMap.get(strKey);

        return strSuggestion;

    }

    /**
     * Asks seven panels to apply their current suggestions. generateCharacter calls it after
     * refreshPanels.
     */
    public final void useAllSuggestions() {

        personalityGeneralPanel.appendSuggestion();
        flawPressurePanel.useSuggestions();
        childhoodPanel.insertSuggestion();
        backgroundPanel.appendSuggestions();
        dialoguePanel2.commitSuggestions();
        relationshipsPanel.appendSuggestion();
        storyArcPanel.appendSuggestion();

    }

    /**
     * With addCharacter true, this clicks the Add Character menu item, which runs that item's
     * listeners, and returns. Otherwise it picks random choices and refreshes the panels before
     * applying suggestions. (int)(Math.random()*2) yields 0 or 1, and the enneagram pick yields 0
     * to 7; for example, a random 0.93 gives 7.44, truncated to 7.
     */
    public final void generateCharacter(boolean addCharacter) {

        if (addCharacter) {

            addCharacterMenuItem.doClick();

            return;

        }

        characterData.firstNameChoice = (int) (0.0 + Math.random() * 2);
        characterData.lastNameChoice = (int) (0.0 + Math.random() * 2);
        characterData.enneagramChoice = (int) (0.0 + Math.random() * 8);
        characterData.genderChoice = (int) (0.0 + Math.random() * 2);

        // refreshPanels runs first so the panels reload for the new choices before
        // useAllSuggestions acts on them.
        refreshPanels();
        useAllSuggestions();

    }

    public final void refreshRelationshipChooser() {

        characterRelationshipPanel.refreshOtherCharacters();

    }

    public final void refreshStoryPanel() {

        storyPanel.restoreText();

    }

    /**
     * Turns one sidebar button's icon red (on) or blue (off). The icon is loaded from the
     * classpath on each call, and an index outside 0 to 9 changes nothing.
     */
    private void setTabIcon(int panelIndex, boolean on) {

        ImageIcon icon;

        if (on) {

            icon = new ImageIcon(this.getClass().getResource(
                    "/cyraro/images/redball2.gif"));

        } else {

            icon = new ImageIcon(this.getClass().getResource(
                    "/cyraro/images/blueball2.gif"));

        }

        switch (panelIndex) {

            case 0:

                basicsButton.setIcon(icon);

                break;

            case 1:

                enneagramButton.setIcon(icon);

                break;

            case 2:

                personalityButton.setIcon(icon);

                break;

            case 3:

                backgroundButton.setIcon(icon);

                break;

            case 4:

                dialogueButton.setIcon(icon);

                break;

            case 5:

                relationshipsButton.setIcon(icon);

                break;

            case 6:

                storyButton.setIcon(icon);

                break;

            case 7:

                notesButton.setIcon(icon);

                break;

            case 8:

                characterPadButton.setIcon(icon);

                break;

            case 9:

                psychologyButton.setIcon(icon);

                break;

        }

    }

    /**
     * Selects a row without triggering a record swap. updating is raised around setSelectedIndex,
     * so characterListValueChanged ignores the event.
     */
    public final void selectCharacter(int index) {

        updating = true;

        characterList.setSelectedIndex(index);

        updating = false;

    }

    public final void refreshPsychDisorderPanel() {

        psychDisorderPanel.buildSuggestionText();

    }

    /**
     * Hands the choice to storyTree.buildStoryStructure. The Templates menu items call the tree's
     * separate build methods instead.
     */
    public final void setStoryStructure(boolean threeActs) {

        storyTree.buildStoryStructure(threeActs);

    }

    //Scheme 0 is the plain NimROD look; the others load a NimROD theme file.
    final void applyColorScheme(int scheme, boolean updateUI) {

        // Scheme 0 installs the look and feel without setting a theme. A failure returns quietly
        // and keeps the current look.
        if (scheme == 0) {

            try {

                UIManager.setLookAndFeel(new NimRODLookAndFeel());

                if (updateUI) {
                    SwingUtilities.updateComponentTreeUI(this);
                }

                return;

            } catch (UnsupportedLookAndFeelException e) {
                return;
            }

        }

        String themeFile = "";

        switch (scheme) {

            case 1:
                themeFile = "Calm.theme";
                break;

            case 2:
                themeFile = "CoolBlue.theme";
                break;

            case 3:
                themeFile = "Snow.theme";
                break;

            case 4:
                themeFile = "LightGrey.theme";
                break;

            case 5:
                themeFile = "Teal.theme";
                break;

            case 6:
                themeFile = "LightTabaco.theme";
                break;

            case 7:
                themeFile = "OliveGreen.theme";
                break;

            case 8:
                themeFile = "LightPastelGreen.theme";
                break;

            case 9:
                themeFile = "LightPastelRed.theme";
                break;

            case 10:
                themeFile = "RainForest.theme";
                break;

            default:
                break;

        }

        // The theme is made current before the look and feel is installed, so installation picks
        // it up. With updateUI true, the existing component tree is refreshed to the new look.
        NimRODTheme theme = new NimRODTheme(themeFile);
        NimRODLookAndFeel lookAndFeel = new NimRODLookAndFeel();
        NimRODLookAndFeel.setCurrentTheme(theme);

        try {

            UIManager.setLookAndFeel(lookAndFeel);

            if (updateUI) {
                SwingUtilities.updateComponentTreeUI(this);
            }

        } catch (UnsupportedLookAndFeelException e) {
            return;
        }

    }

    /**
     * Reassigned on every showHelp call. A failed load returns before createHelpBroker, so the
     * broker keeps its previous value.
     */
    private HelpSet  helpSet;
    private HelpBroker  helpBroker;

    /**
     * Loads the help set from the classpath on each call, then shows the given topic ID. Any
     * exception while building the HelpSet is printed, and no help appears.
     */
    public final void showHelp(String strTopic) {

        String helpHS = "/CharacterWriter1/docs/characterwriter1-hs.xml";
        //determine where to find the helpset using class loader

        try {

            URL url = getClass().getResource(helpHS);
            helpSet = new HelpSet(null, url);

        } catch (Exception ee) {
            System.out.println("HelpSet " + ee.getMessage());
            System.out.println("Help Set " + helpHS + " not found");

            return;

        }

        helpBroker = helpSet.createHelpBroker();

        helpBroker.setCurrentID(strTopic);
        helpBroker.setDisplayed(true);

    }

    /**
     * Shows the current character's picture scaled to 90×90 in the sidebar. It uses the bundled
     * generic image when no path is set or the file cannot be read, and a null path is normalized
     * to the empty string.
     */
    public final void updatePicture() {

        if (characterData.picturePath == null || characterData.picturePath.equals("")) {

            pictureLabel.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/generic90.jpg")));
            characterData.picturePath = "";

        } else {

            Toolkit kit = Toolkit.getDefaultToolkit();

            // ImageIcon waits until the image is loaded, so only an unreadable path leaves its size
            // unknown below.
            Image m_img =
                    new ImageIcon(kit.getImage(characterData.picturePath)).getImage();

            if (m_img.getWidth(null) < 0) {

                pictureLabel.setIcon(new ImageIcon(this.getClass().getResource("/cyraro/images/generic90.jpg")));

            } else {

                // Both dimensions are forced to 90 without keeping the aspect ratio, so a 180×120
                // image is stretched to 90×90.
                Image image = m_img.getScaledInstance(90, 90, Image.SCALE_DEFAULT);

                pictureLabel.setIcon(new ImageIcon(image));

            }

        }

        // The spaces keep the label text from collapsing, since the image sits to the right of it.
        pictureLabel.setText("         ");

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Startup is handed to AppLauncher on the event dispatch thread, where Swing components
        // must be created and used.
        java.awt.EventQueue.invokeLater(new AppLauncher());

    }

    static void expandAllActionPerformed(MainFrame frame, ActionEvent event) {

        frame.storyTree.expandAll();

    }

    /**
     * Collapsing the path of row 0, the top row, hides everything beneath it in one step.
     */
    static void collapseAllActionPerformed(MainFrame frame, ActionEvent event) {

        StoryOutlineTree tree = frame.storyTree;

        tree.collapsePath(tree.getPathForRow(0));

    }

    /**
     * Starts an in-place edit of the selected node and does nothing when nothing is selected.
     */
    static void editNodeActionPerformed(MainFrame frame, ActionEvent event) {

        StoryOutlineTree tree = frame.storyTree;

        TreePath selectionPath = tree.getSelectionPath();

        if (selectionPath != null) {

            tree.startEditingAtPath(selectionPath);

        }

    }

    /**
     * Swaps characters when the user picks a new row. Programmatic changes made while updating is
     * true, and moments with no selection, are ignored.
     */
    static void characterListValueChanged(MainFrame frame, ListSelectionEvent event) {

        if (frame.characterList.getSelectedIndex() != -1 && !frame.updating) {

            ComboItem sel = (ComboItem) frame.characterList.getModel().getElementAt(frame.characterList.getSelectedIndex());

            frame.selectedIndex = frame.characterList.getSelectedIndex();

            int recordNum = sel.getCode();

            //Store the character being left, then load the newly selected one.
            frame.characterData.storeCharacter();
            // currentRecord changes only after storeCharacter has written the previous character
            // under its own record number. Reversing these steps would save the old form into the
            // new character's record.
            frame.characterData.clearCharacter();
            frame.characterData.currentRecord = recordNum;
            frame.characterData.loadCharacter();
            frame.updatePicture();

        }

    }

    /**
     * Each section button shows its group's first sub-tab, for example Basics shows "Basics1".
     */
    static void basicsButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Basics1");

    }

    static void enneagramButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Ennea1");

    }

    static void personalityButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Pers1");

    }

    static void psychologyButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Psych1");

    }

    static void backgroundButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Back1");

    }

    static void dialogueButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Dia1");

    }

    static void relationshipsButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Rel1");

    }

    static void storyButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Story1");

    }

    static void notesButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Notes");

    }

    static void characterPadButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showTab("Pad1");

    }

    static void newButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.newDocument();

    }

    static void openButtonActionPerformed(MainFrame frame, ActionEvent event) {

        // Opens with an empty path, whereas the constructor and sampleCharacterItemActionPerformed
        // pass a file name.
        frame.characterData.openFile("");

    }

    static void saveButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.save();

    }

    /**
     * The help button and Help menu open the "HelpIndex" topic, and the reference button opens
     * "DevelopmentConcepts".
     */
    static void helpButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showHelp("HelpIndex");

    }

    static void referenceButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showHelp("DevelopmentConcepts");

    }

    /**
     * In character mode the main window is hidden while the non-modal writing dialog is open. In
     * story mode the window stays visible, but the mode switch is disabled.
     */
    static void writingModeButtonActionPerformed(MainFrame frame, ActionEvent event) {

        WritingModeDialog dlg = new WritingModeDialog(frame, false, frame);

        if (frame.characterMode) {

            frame.setVisible(false);

        } else {

            frame.setModeSwitchEnabled(false);

        }

        dlg.setVisible(true);

    }

    /**
     * Character to story: show the outline pane and QuickPlot tabs, swap which menu is enabled,
     * and reload story-mode scene ideas. Story to character: show the list pane again and return
     * to currentTabName, which QuickPlot never overwrote. It also reloads the character-mode scene
     * ideas, so ideas added in the other mode appear.
     */
    static void switchModeButtonActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.characterMode) {

            frame.leftScroll.setViewportView(frame.storyModeSplitPane);
            frame.setStatusText("Story Mode");
            frame.showTab("QuickPlot");
            frame.characterMenu.setEnabled(false);
            frame.storyMenu.setEnabled(true);
            frame.sceneIdeasPanel.loadIdeas();
            frame.characterMode = false;

            return;

        }

        frame.leftScroll.setViewportView(frame.characterSplitPane);
        frame.setStatusText("Character Mode");
        frame.showTab(frame.currentTabName);
        frame.characterMenu.setEnabled(true);
        frame.storyMenu.setEnabled(false);
        frame.sceneIdeasPanel2.reloadContent();
        frame.characterMode = true;

    }

    /**
     * Spell check applies only to the panel last chosen by selectFormattingTarget and does nothing
     * before one is chosen.
     */
    static void spellCheckButtonActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.activeFormatTarget != null) {

            frame.activeFormatTarget.spellCheck();

        }

    }

    static void ideaCatcherButtonActionPerformed(MainFrame frame, ActionEvent event) {

        // Because the dialog is modal, setVisible blocks until it closes.
        SceneIdeaDialog dlg = new SceneIdeaDialog(frame, true);

        dlg.setVisible(true);

        // The dialog is modal, so ideaText is read only after the user closes it. Both scene-idea
        // panels are then refreshed; the character page first takes up edits made in story mode.
        frame.sceneIdeasPanel2.reloadContent();
        frame.sceneIdeasPanel2.appendText(dlg.ideaText);
        frame.sceneIdeasPanel.loadIdeas();

    }

    static void fontComboActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.fontChangeEnabled) {

            // Sends the chosen family name to the active panel. Programmatic selections skip this
            // because fontChangeEnabled was cleared beforehand.
            frame.activeFormatTarget.setFontFamily(frame.fontCombo.getSelectedItem().toString());

        }

        // Re-arms the guard after every event, so one cleared flag suppresses exactly one action
        // event.
        frame.fontChangeEnabled = true;

    }

    static void fontSizeComboActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.fontChangeEnabled) {

            // The selected size string, such as "14", is parsed back to an int for the panel.
            frame.activeFormatTarget.setFontSize(Integer.parseInt(frame.fontSizeCombo.getSelectedItem().toString()));

        }

        frame.fontChangeEnabled = true;

    }

    /**
     * Toggles bold in the active panel and then sets the button to the selected state it already
     * has.
     */
    static void boldButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.toggleBold();

        if (!frame.boldButton.isSelected()) {

            frame.boldButton.setSelected(false);

            return;

        }

        frame.boldButton.setSelected(true);

    }

    static void italicButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.toggleItalic();

        if (!frame.italicButton.isSelected()) {

            frame.italicButton.setSelected(false);

            return;

        }

        frame.italicButton.setSelected(true);

    }

    static void underlineButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.toggleUnderline();

        if (!frame.underlineButton.isSelected()) {

            frame.underlineButton.setSelected(false);

            return;

        }

        frame.underlineButton.setSelected(true);

    }

    /**
     * Alignment exclusivity is kept by hand here, since the three buttons are not in a
     * ButtonGroup.
     */
    static void leftAlignButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.alignLeft();

        frame.rightAlignButton.setSelected(false);
        frame.centerAlignButton.setSelected(false);
        frame.leftAlignButton.setSelected(true);

    }

    static void centerAlignButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.alignCenter();

        frame.rightAlignButton.setSelected(false);
        frame.centerAlignButton.setSelected(true);
        frame.leftAlignButton.setSelected(false);

    }

    static void rightAlignButtonActionPerformed(MainFrame frame, ActionEvent event) {

        frame.activeFormatTarget.alignRight();

        frame.rightAlignButton.setSelected(true);
        frame.centerAlignButton.setSelected(false);
        frame.leftAlignButton.setSelected(false);

    }

    /**
     * JColorChooser returns null on cancel, leaving both the button and the text colour unchanged.
     * The current button colour seeds the chooser.
     */
    static void fontColorButtonActionPerformed(MainFrame frame, ActionEvent event) {

        Color color = JColorChooser.showDialog(frame, "Pick a Color", frame.fontColorButton.getForeground());

        if (color != null) {

            frame.fontColorButton.setForeground(color);
            frame.activeFormatTarget.setFontColor(color);

        }

    }

    /**
     * The File menu handlers call the same CharacterData methods as the toolbar buttons.
     */
    static void newMenuItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.newDocument();

    }

    static void openMenuItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.openFile("");

    }

    static void saveMenuItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.save();

    }

    static void saveAsItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.characterData.saveAs();

    }

    static void exitItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.exitApplication();

    }

    /**
     * Like spell check, find/replace targets only the active formatting panel.
     */
    static void findReplaceItemActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.activeFormatTarget != null) {

            frame.activeFormatTarget.findReplace();

        }

    }

    /**
     * The Replace in All dialog is non-modal and receives this frame.
     */
    static void replaceAllItemActionPerformed(MainFrame frame, ActionEvent event) {

        ReplaceAllDialog dlg = new ReplaceAllDialog(frame, false, frame);

        dlg.setVisible(true);

    }

    static void editPlotPointsItemActionPerformed(MainFrame frame, ActionEvent event) {

        PlotPointsDialog dlg = new PlotPointsDialog(frame, false, frame);

        dlg.setVisible(true);

    }

    /**
     * Same steps as showStoryElementDialog: a modal dialog seeded with the Story Element text.
     */
    static void plotPointGeneratorItemActionPerformed(MainFrame frame, ActionEvent event) {

        StoryElementDialog dlg = new StoryElementDialog(frame, true, frame);

        dlg.setCurrentText(frame.storyPanel.getText());

        dlg.setVisible(true);

    }

    /**
     * Only an explicit Yes replaces the outline. No or closing the prompt keeps the current
     * structure.
     */
    static void threeActsItemActionPerformed(MainFrame frame, ActionEvent event) {

        if (JOptionPane.showConfirmDialog(null,
                "Are you sure you want to replace the structure currently\nin the Story Tree with this structure?",
                "Confirm Template", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            frame.storyTree.buildThreeActStructure();

        }

    }

    static void fourActsItemActionPerformed(MainFrame frame, ActionEvent event) {

        if (JOptionPane.showConfirmDialog(null,
                "Are you sure you want to replace the structure currently\nin the Story Tree with this structure?",
                "Confirm Template", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            frame.storyTree.buildFourActStructure();

        }

    }

    static void tenSequencesItemActionPerformed(MainFrame frame, ActionEvent event) {

        if (JOptionPane.showConfirmDialog(null,
                "Are you sure you want to replace the structure currently\nin the Story Tree with this structure?",
                "Confirm Template", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            frame.storyTree.buildSequenceStructure();

        }

    }

    /**
     * Same logic as writingModeButtonActionPerformed, reached from the Tools menu.
     */
    static void writingModeItemActionPerformed(MainFrame frame, ActionEvent event) {

        WritingModeDialog dlg = new WritingModeDialog(frame, false, frame);

        if (frame.characterMode) {

            frame.setVisible(false);

        } else {

            frame.setModeSwitchEnabled(false);

        }

        dlg.setVisible(true);

    }

    static void spellCheckItemActionPerformed(MainFrame frame, ActionEvent event) {

        if (frame.activeFormatTarget != null) {

            frame.activeFormatTarget.spellCheck();

        }

    }

    static void defaultFontItemActionPerformed(MainFrame frame, ActionEvent event) {

        FontDialog dlg = new FontDialog(null, true, frame.defaultFontName, frame.defaultFontSize);

        dlg.setVisible(true);

        //"none" means the dialog was cancelled.
        if (!dlg.fontName.equals("none")) {

            // The new font is saved to Preferences right away, and refreshPanels then reloads
            // every panel from the character data.
            frame.defaultFontName = dlg.fontName;
            frame.defaultFontSize = dlg.fontSize;
            frame.prefs.put("defaultFontName", frame.defaultFontName);
            frame.prefs.putInt("defaultFontSize", frame.defaultFontSize);
            frame.refreshPanels();

        }

    }

    static void colorSchemeItemActionPerformed(MainFrame frame, ActionEvent event) {

        ColorSchemeDialog dlg = new ColorSchemeDialog(null, true);

        // The dialog opens on the saved scheme.
        dlg.selectScheme(frame.prefs.getInt("colorScheme", 0));

        dlg.setVisible(true);

        // A negative selectedIndex means no scheme was chosen. Otherwise the choice is persisted
        // before being applied, and updateUI is true because the window already exists.
        if (dlg.selectedIndex >= 0) {

            frame.prefs.putInt("colorScheme", dlg.selectedIndex);
            frame.applyColorScheme(dlg.selectedIndex, true);

        }

    }

    static void helpItemActionPerformed(MainFrame frame, ActionEvent event) {

        frame.showHelp("HelpIndex");

    }

    static void visitWebSiteItemActionPerformed(MainFrame frame, ActionEvent event) {

        // The three web items pass fixed addresses to CharacterData.openUrl.
        CharacterData.openUrl("http://www.vendor.example/app/index.html");

    }

    static void orderOnlineItemActionPerformed(MainFrame frame, ActionEvent event) {

        CharacterData.openUrl("http://www.vendor.example/app/order.html");

    }

    static void checkUpdatesItemActionPerformed(MainFrame frame, ActionEvent event) {

        CharacterData.openUrl("http://www.vendor.example/app/demo.html?v=3.1.0");

    }

    /**
     * The dialog is pre-filled from the stored values and then saved through saveLicense. On
     * success, ready is read again: false re-enables the five controls the constructor disabled
     * and updates the status text, while true shows a storage message. A failed save shows a
     * message asking the user to check the key.
     */
    static void enterLicenseItemActionPerformed(MainFrame frame, ActionEvent event) {

        LicenseStore lic = new LicenseStore();

        LicenseKeyDialog dlg = new LicenseKeyDialog(frame, true);

        // The dialog field name is filled from getDepth and licenseKey from getLength.
        dlg.name = lic.getDepth();
        dlg.licenseKey = lic.getLength();
        dlg.fillFields();

        dlg.setVisible(true);

        if (lic.saveLicense(dlg.licenseKey, dlg.name)) {

            frame.basicInfoPanel.ready = lic.isValid();

            if (!frame.basicInfoPanel.ready) {

                frame.saveButton.setEnabled(true);
                frame.saveMenuItem.setEnabled(true);
                frame.saveAsItem.setEnabled(true);
                frame.characterProfilePanel.setControlsEnabled(true);
                frame.richTextEditorPanel.setEditingEnabled(true);
                frame.setStatusText("Thank you for registering!");

                return;

            }

            JOptionPane.showMessageDialog(null,
                    "It appears your system will not allow this program\r\nto save the license key.  Please contact Example Software support.");

            return;

        }

        JOptionPane.showMessageDialog(null,
                "Unable to verify license key.\r\nPlease check that you typed it in correctly.");

    }

    static void aboutItemActionPerformed(MainFrame frame, ActionEvent event) {

        AboutDialog dlg = new AboutDialog(null, true);

        dlg.setVisible(true);

    }

    static void sampleCharacterItemActionPerformed(MainFrame frame, ActionEvent event) {

        // The relative name resolves against the working directory, like the .dat files.
        frame.characterData.openFile("sample.cwd");

    }

    /**
     * Swaps two entries in the list and rewrites characterListMap, so each record number moves
     * with its name. For example, swapping 0 and 1 in [Ann(0), Bo(3)] gives keys 1="Bo", 2="3",
     * 11="Ann", 12="0". Both indices must exist, or DefaultListModel throws.
     */
    static void swapCharacters(MainFrame frame, int first, int second) {

        Object firstItem = frame.characterListModel.getElementAt(first);
        Object secondItem = frame.characterListModel.getElementAt(second);

        frame.characterListModel.set(first, secondItem);
        frame.characterListModel.set(second, firstItem);

        frame.characterList.setModel(frame.characterListModel);
        frame.saveCharacterList();

    }

    // Variables declaration
    org.jdesktop.swingx.JXList characterList;
    /**
     * leftScroll's viewport holds characterSplitPane in character mode and storyModeSplitPane in
     * story mode.
     */
    javax.swing.JScrollPane leftScroll;
    private javax.swing.JButton switchModeButton;
    private javax.swing.JButton newButton;
    private javax.swing.JMenuItem newMenuItem;
    private javax.swing.JButton openButton;
    private javax.swing.JMenuItem openMenuItem;
    private javax.swing.JMenuItem pasteMenuItem;
    private javax.swing.JScrollPane tabScroll;
    private javax.swing.JButton ideaCatcherButton;
    javax.swing.JMenuItem saveAsItem;
    /**
     * The save controls are package-private so the license handler can switch them back on.
     */
    javax.swing.JButton saveButton;
    javax.swing.JMenuItem saveMenuItem;
    private javax.swing.JPanel sidebarPanel;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JMenuItem aboutItem;
    private javax.swing.JMenuItem addCharacterMenuItem;
    javax.swing.JToggleButton boldButton;
    javax.swing.JToggleButton centerAlignButton;
    javax.swing.JMenu characterMenu;
    javax.swing.JButton fontColorButton;
    private javax.swing.JMenuItem colorSchemeItem;
    private javax.swing.JButton copyButton;
    private javax.swing.JButton cutButton;
    private javax.swing.JMenuItem defaultFontItem;
    private javax.swing.JMenuItem deleteCharacterMenuItem;
    private javax.swing.JMenu editMenu;
    private javax.swing.JMenuItem editPlotPointsItem;
    private javax.swing.JMenu fileMenu;
    /**
     * The combos are package-private because the static font handlers read their selections and
     * setFontFamilySelection and setFontSizeSelection set them.
     */
    javax.swing.JComboBox fontSizeCombo;
    javax.swing.JComboBox fontCombo;
    private javax.swing.JMenuItem fourActsItem;
    private javax.swing.JButton helpButton;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JMenuItem helpItem;
    private javax.swing.JMenu documentMenu;
    javax.swing.JLabel pictureLabel;
    javax.swing.JToggleButton italicButton;
    private javax.swing.JButton basicsButton;
    private javax.swing.JButton expandAllButton;
    private javax.swing.JButton collapseAllButton;
    private javax.swing.JButton editNodeButton;
    private javax.swing.JButton psychologyButton;
    private javax.swing.JButton enneagramButton;
    private javax.swing.JButton personalityButton;
    private javax.swing.JButton backgroundButton;
    private javax.swing.JButton dialogueButton;
    private javax.swing.JButton relationshipsButton;
    private javax.swing.JButton storyButton;
    private javax.swing.JButton notesButton;
    private javax.swing.JButton characterPadButton;
    private javax.swing.JLabel spacerLabel1;
    private javax.swing.JLabel spacerLabel2;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JPanel expandPanel;
    private javax.swing.JScrollPane toolbarScroll;
    private javax.swing.JScrollPane storyTreeScroll;
    private javax.swing.JScrollPane characterListScroll;
    private javax.swing.JScrollPane sidebarScroll;
    private javax.swing.JSeparator toolbarDivider1;
    private javax.swing.JSeparator toolbarDivider2;
    private javax.swing.JSeparator toolbarDivider3;
    private javax.swing.JSeparator helpDivider;
    private javax.swing.JSeparator toolbarDivider4;
    private javax.swing.JSeparator formatDivider1;
    private javax.swing.JSeparator fileDivider1;
    private javax.swing.JSeparator fileDivider2;
    private javax.swing.JSeparator formatDivider2;
    private javax.swing.JSeparator editDivider;
    private javax.swing.JSeparator toolsDivider1;
    private javax.swing.JSeparator toolsDivider2;
    private javax.swing.JSeparator formatDivider3;
    private javax.swing.JSplitPane mainSplitPane;
    /**
     * The two split panes swapped into leftScroll are package-private so
     * switchModeButtonActionPerformed can place them.
     */
    javax.swing.JSplitPane characterSplitPane;
    javax.swing.JSplitPane storyModeSplitPane;
    private javax.swing.JToolBar mainToolBar;
    private javax.swing.JToolBar formatToolBar;
    private org.jdesktop.swingx.JXStatusBar statusBar;
    javax.swing.JToggleButton leftAlignButton;
    private javax.swing.JMenuItem enterLicenseItem;
    private javax.swing.JMenuItem moveUpMenuItem;
    private javax.swing.JMenu optionsMenu;
    private javax.swing.JMenuItem orderOnlineItem;
    private javax.swing.JButton pasteButton;
    private javax.swing.JMenuItem plotPointGeneratorItem;
    private javax.swing.JButton referenceButton;
    private javax.swing.JMenuItem replaceAllItem;
    javax.swing.JToggleButton rightAlignButton;
    private javax.swing.JMenuItem sampleCharacterItem;
    private javax.swing.JButton spellCheckButton;
    private javax.swing.JMenuItem spellCheckItem;
    /**
     * The Story and Character menus are enabled and disabled opposite each other by the mode
     * switch and enterCharacterMode.
     */
    javax.swing.JMenu storyMenu;
    private javax.swing.JMenu templatesMenu;
    private javax.swing.JMenuItem tenSequencesItem;
    private javax.swing.JMenuItem threeActsItem;
    private javax.swing.JMenu toolsMenu;
    javax.swing.JToggleButton underlineButton;
    private javax.swing.JMenuItem checkUpdatesItem;
    private javax.swing.JMenuItem visitWebSiteItem;
    private javax.swing.JButton writingModeButton;
    private javax.swing.JMenuItem writingModeItem;
    private javax.swing.JMenuItem exitItem;
    private javax.swing.JMenuItem findReplaceItem;
    private javax.swing.JMenuItem cutMenuItem;
    private javax.swing.JMenuItem copyItem;
    // End of variables declaration
}
