package cyraro;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The document: the current character's fields, the stored character records, the story outline
 * and story-mode texts, and the file they are saved in. The panels read and write the current
 * character through the public fields; storeCharacter and loadCharacter move them to and from the
 * record of currentRecord.
 */
public class CharacterData
{
    /** Per-character fields, kept in each record under these names. */
    private static final String[] CHARACTER_FIELDS = { "firstName", "lastName", "nickname", "occupation",
            "hometown", "favoriteSaying", "description", "name", "gender", "maritalStatus", "childrenStatus",
            "educationLevel", "picturePath", "displayPicture", "selectedType", "healthLevel", "arcDirection",
            "wingChoice", "appearance", "personalityGeneral", "flaw", "underPressure", "personalityFurtherDev",
            "psychDisorderText", "psychDisorderDevelopment", "childhoodText", "educationBackground",
            "workBackground", "backgroundDevelopment", "dialogueStyle", "dialogueExamples", "dialogueDevelopment",
            "relationshipsNotes", "relationshipsGenerator", "relationshipsFurtherNotes", "storyArc",
            "storyArcDevelopment", "notes", "storyBeat1", "storyBeat2", "storyBeat3", "storyBeat4", "storyBeat5",
            "storyBeat6", "storyBeat7", "storyBeat8", "storyBeat9", "padText", "psychIssues" };

    /** The texts Replace in All works on, in every record. */
    private static final String[] TEXT_FIELDS = { "appearance", "personalityGeneral", "flaw", "underPressure",
            "personalityFurtherDev", "psychDisorderText", "psychDisorderDevelopment", "childhoodText",
            "educationBackground", "workBackground", "backgroundDevelopment", "dialogueStyle", "dialogueExamples",
            "dialogueDevelopment", "relationshipsNotes", "relationshipsGenerator", "relationshipsFurtherNotes",
            "storyArc", "storyArcDevelopment", "notes", "storyBeat1", "storyBeat2", "storyBeat3", "storyBeat4",
            "storyBeat5", "storyBeat6", "storyBeat7", "storyBeat8", "storyBeat9", "padText" };

    /** What a .cwd file holds: a serialized map of these fields under their names. */
    private static final String[] DOCUMENT_FIELDS = { "characterListMap", "records", "recordCounter",
            "treeNodes", "nodeNotes", "nodeIdCounter", "structureType", "heroName", "badGuyName",
            "loveInterestName", "point1Locked", "point2Locked", "point3Locked", "point4Locked", "point5Locked",
            "point6Locked", "point7Locked", "point8Locked", "point9Locked", "point1Text", "point2Text",
            "point3Text", "point4Text", "point5Text", "point6Text", "point7Text", "point8Text", "point9Text",
            "fullStoryText", "sceneIdeas" };

    private MainFrame mainFrame;

    // ---- document
    public boolean modified = false;
    public String fileLocation = "";
    /** Key n*10+1: name of the n-th character in the list, n*10+2: its record number as a String. */
    public HashMap characterListMap = new HashMap();
    public int currentRecord = 0;
    /**
     * Record number to a HashMap of CHARACTER_FIELDS values. Each map is a copy made by
     * storeCharacter.
     */
    private HashMap records = new HashMap();
    /**
     * This is the last number handed out by nextId. It is saved with the document, so numbers stay
     * unique after reopening.
     */
    private int recordCounter = 0;

    // ---- current character: basics
    public String firstName = "", lastName = "", nickname = "", occupation = "", hometown = "",
            favoriteSaying = "", description = "", name = "";
    /** gender 0 male, 1 female; maritalStatus 0..3; childrenStatus 0..2; educationLevel 0..2. */
    public int gender = 0, maritalStatus = 0, childrenStatus = 0, educationLevel = 0;
    /**
     * These are in neither CHARACTER_FIELDS nor DOCUMENT_FIELDS, so they are never stored in a
     * record or written to the file.
     */
    public int firstNameChoice, lastNameChoice, genderChoice, enneagramChoice;
    public String picturePath = "";
    public boolean displayPicture = false;

    // ---- current character: enneagram (selectedType 0..8 or -1, healthLevel and arcDirection 0..2)
    public int selectedType = -1, healthLevel = 0, arcDirection = 0, wingChoice = -1;

    // ---- current character: texts (RTF, the story beats plain)
    public String appearance = "", personalityGeneral = "", flaw = "", underPressure = "",
            personalityFurtherDev = "", psychDisorderText = "", psychDisorderDevelopment = "", childhoodText = "",
            educationBackground = "", workBackground = "", backgroundDevelopment = "", dialogueStyle = "",
            dialogueExamples = "", dialogueDevelopment = "", relationshipsNotes = "", relationshipsGenerator = "",
            relationshipsFurtherNotes = "", storyArc = "", storyArcDevelopment = "", notes = "";
    public String storyBeat1 = "", storyBeat2 = "", storyBeat3 = "", storyBeat4 = "", storyBeat5 = "",
            storyBeat6 = "", storyBeat7 = "", storyBeat8 = "", storyBeat9 = "";
    public String padText = "";
    /**
     * This list is in CHARACTER_FIELDS. copy gives each record its own list, but the strings in it
     * are shared.
     */
    private ArrayList psychIssues = new ArrayList();

    // ---- story mode
    /** The outline, four keys per node in depth-first order: k*10+1 name, +2 id, +3 level, +4 status. */
    public HashMap treeNodes = new HashMap();
    /** Node id -> that node's note. */
    public HashMap nodeNotes = new HashMap();
    private int nodeIdCounter = 0;
    /**
     * currentNodeId and noteText are not in DOCUMENT_FIELDS. The note reaches the file only
     * through saveCurrentNote into nodeNotes.
     */
    public int currentNodeId = 0;
    /** The note of the selected node, as the Story Element tab edits it. */
    public String noteText = "";
    public String structureType = "3 Acts";
    public String heroName = "", badGuyName = "", loveInterestName = "";
    /**
     * The lock flags are the strings "true" or "false", not booleans, and they are saved in that
     * form.
     */
    public String point1Locked = "false", point2Locked = "false", point3Locked = "false", point4Locked = "false",
            point5Locked = "false", point6Locked = "false", point7Locked = "false", point8Locked = "false",
            point9Locked = "false";
    public String point1Text = "", point2Text = "", point3Text = "", point4Text = "", point5Text = "",
            point6Text = "", point7Text = "", point8Text = "", point9Text = "";
    public String fullStoryText = "";
    public String sceneIdeas = "";

    /**
     * These are snapshots of the initial field values. fillFields copies out of them, so later
     * edits never change the blanks.
     */
    private final HashMap blankCharacter;
    private final HashMap blankDocument;

    /**
     * Runs before any panel or the story tree exists, so it calls back into neither.
     */
    public CharacterData(MainFrame mainFrame)
    {
        this.mainFrame = mainFrame;
        // The field initializers have already run here, so the snapshots hold the declared
        // defaults.
        this.blankCharacter = copyFields(CHARACTER_FIELDS);
        this.blankDocument = copyFields(DOCUMENT_FIELDS);
    }

    // ---- character records

    public int nextId()
    {
        // With the counter at 0 the first id is 1. Numbers are never reused, even after
        // removeCharacter.
        return ++recordCounter;
    }

    /** Copies the current character's fields into the record of currentRecord. */
    public void storeCharacter()
    {
        // This replaces any earlier record for currentRecord. The key is boxed to Integer,
        // matching the lookups below.
        records.put(currentRecord, copyFields(CHARACTER_FIELDS));
    }

    /** Clears the current character's fields. */
    public void clearCharacter()
    {
        fillFields(CHARACTER_FIELDS, blankCharacter);
    }

    /** Fills the current character's fields from the record of currentRecord and reloads the panels. */
    public void loadCharacter()
    {
        HashMap record = (HashMap) records.get(currentRecord);
        // A record number with no stored record loads as a blank character.
        fillFields(CHARACTER_FIELDS, record == null ? blankCharacter : record);
        mainFrame.refreshPanels();
    }

    /** The enneagram type stored in another character's record (-1 when none is chosen). */
    public int getSelectedType(int record)
    {
        HashMap fields = (HashMap) records.get(record);
        // A number with no record gives -1, the same as "no type chosen".
        return fields == null ? -1 : (Integer) fields.get("selectedType");
    }

    /** Drops a deleted character's record. */
    public void removeCharacter(int record)
    {
        records.remove(record);
    }

    /**
     * The suggestion for the current character from StdChar.dat. Key scheme: the type number 1-9
     * (0 when none is chosen), the modifier letter, for "H" the health level (0 healthy, 1 average,
     * 2 unhealthy) and for "A" the arc direction (0 better, 1 same, 2 worse), then the section
     * letter (B personality, C flaw, D pressure, E childhood, F education, G work, H dialogue style,
     * I dialogue examples, J relationships, K story arc). Examples: "3H0B", "7A2K", "5EF".
     */
    public String getSuggestion(String modifier, String section)
    {
        String level = modifier.equals("H") ? String.valueOf(healthLevel)
                : modifier.equals("A") ? String.valueOf(arcDirection) : "";
        // selectedType is 0-based: type index 2 with "H", health 0 and "B" builds "3H0B", and -1
        // gives the leading 0.
        String suggestion = mainFrame.getEnneagramEntry((selectedType + 1) + modifier + level + section);
        // A key missing from the table gives an empty suggestion rather than null.
        return suggestion == null ? "" : suggestion;
    }

    /** The code of the index-th chosen psychological issue, or "NoValue" past the last one. */
    public String getPsychIssue(int index)
    {
        return index < psychIssues.size() ? (String) psychIssues.get(index) : "NoValue";
    }

    /** Sets the index-th issue; index -1 clears the list. */
    public void setPsychIssue(int index, String code)
    {
        // Indexes past the end append at the end. With two issues, index 5 is stored at 2.
        if (index == -1)
        {
            psychIssues.clear();
        }
        else if (index < psychIssues.size())
        {
            psychIssues.set(index, code);
        }
        else
        {
            psychIssues.add(code);
        }
    }

    // ---- story outline

    public int nextNodeId()
    {
        return ++nodeIdCounter;
    }

    public void setNodeIdCounter(int counter)
    {
        // The next id handed out is counter + 1.
        nodeIdCounter = counter;
    }

    public void saveCurrentNote()
    {
        // With no node selected, the id is 0 and the text is stored under key 0.
        nodeNotes.put(currentNodeId, noteText);
    }

    public void loadCurrentNote()
    {
        // Id 0 or an id without a note gives an empty note.
        noteText = nodeNotes.containsKey(currentNodeId) ? (String) nodeNotes.get(currentNodeId) : "";
    }

    public void removeNote(int nodeId)
    {
        nodeNotes.remove(nodeId);
    }

    // ---- the document file

    /** An empty document with the one placeholder character and an empty outline. */
    public void newDocument()
    {
        fillFields(DOCUMENT_FIELDS, blankDocument);
        clearCharacter();
        currentNodeId = 0;
        noteText = "";
        mainFrame.enterCharacterMode();
        mainFrame.refreshPanels();
        // This runs last so modified ends false after the resets and reloads above.
        setDocument("", "Project1.cwd");
    }

    /** Opens the .cwd file at path; an empty path asks for one. */
    public void openFile(String path)
    {
        if (path.equals(""))
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new CwdFileFilter(this));
            // A cancelled chooser leaves the open document and its file untouched.
            if (chooser.showOpenDialog(mainFrame) != JFileChooser.APPROVE_OPTION)
            {
                return;
            }
            path = chooser.getSelectedFile().getPath();
        }
        File file = new File(path);
        // isFile is false for directories as well as for missing paths.
        if (!file.isFile())
        {
            JOptionPane.showMessageDialog(mainFrame, "Unable to find the file: " + path, "File Missing!",
                    JOptionPane.WARNING_MESSAGE);
            // The open document keeps its file; only a remembered file that has gone is forgotten.
            if (path.equals(fileLocation))
            {
                fileLocation = "";
            }
            return;
        }
        HashMap document;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
        {
            // Nothing of the open document changes until this read succeeds.
            document = (HashMap) in.readObject();
        }
        catch (IOException | ClassNotFoundException | ClassCastException e)
        {
            JOptionPane.showMessageDialog(mainFrame, "Unable to read the file: " + path, "Open",
                    JOptionPane.ERROR_MESSAGE);
            if (path.equals(fileLocation))
            {
                fileLocation = "";
            }
            return;
        }
        // The tree is reset before the file's maps are installed, because resetTree records the
        // empty outline and stores the current note.
        mainFrame.storyTree.updating = true;
        mainFrame.storyTree.resetTree();
        fillFields(DOCUMENT_FIELDS, document);
        // The selection goes back to id 0, so the note shown is the one stored under key 0.
        currentNodeId = 0;
        loadCurrentNote();
        mainFrame.reloadCharacterList();
        mainFrame.storyTree.loadTree();
        mainFrame.storyTree.updating = false;
        // This must follow reloadCharacterList, which rebuilds the list from the file's
        // characterListMap. The first entry becomes the current character.
        currentRecord = ((ComboItem) mainFrame.characterListModel.getElementAt(0)).getCode();
        mainFrame.selectedIndex = 0;
        loadCharacter();
        setDocument(file.getPath(), file.getName());
    }

    /** Writes the document to fileLocation, or asks for a file when it has none. */
    public void save()
    {
        if (fileLocation.equals(""))
        {
            saveAs();
            return;
        }
        // The current character, current note and list are pushed into the maps first, or the file
        // would miss their latest edits.
        storeCharacter();
        saveCurrentNote();
        mainFrame.saveCharacterList();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileLocation)))
        {
            out.writeObject(copyFields(DOCUMENT_FIELDS));
        }
        catch (IOException e)
        {
            JOptionPane.showMessageDialog(mainFrame, "Unable to save the file: " + fileLocation, "Save",
                    JOptionPane.ERROR_MESSAGE);
            // On failure the title, fileLocation and modified flag stay as they were.
            return;
        }
        setDocument(fileLocation, new File(fileLocation).getName());
    }

    /** Asks for a file (".cwd" is appended when missing) and saves the document there. */
    public void saveAs()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new CwdFileFilter(this));
        if (chooser.showSaveDialog(mainFrame) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String path = chooser.getSelectedFile().getPath();
        // The check ignores case: "a.CWD" is kept as is, and "story" becomes "story.cwd".
        fileLocation = path.toLowerCase().endsWith(".cwd") ? path : path + ".cwd";
        // fileLocation is set before save() so save does not loop back into saveAs.
        save();
    }

    /** Replaces text in every text of every character, then reloads the panels. */
    public void replaceAll(String find, String replacement)
    {
        // An empty search string is rejected because String.replace("", x) would insert x between
        // every character.
        if (find.equals(""))
        {
            return;
        }
        // The current character is stored first so its edits are included, and loadCharacter below
        // shows the replaced text.
        storeCharacter();
        RichTextPane pane = new RichTextPane();
        for (Object record : records.values())
        {
            Map fields = (Map) record;
            for (String field : TEXT_FIELDS)
            {
                String text = (String) fields.get(field);
                if (text.startsWith("{\\rtf"))
                {
                    pane.setRtfText(text);
                    // A field is written back only when something was replaced, so untouched RTF
                    // keeps its exact form.
                    if (pane.replaceAll(find, replacement) > 0)
                    {
                        fields.put(field, pane.getRtfText());
                    }
                }
                else
                {
                    // Plain texts, such as the story beats, are replaced literally and
                    // case-sensitively.
                    fields.put(field, text.replace(find, replacement));
                }
            }
        }
        loadCharacter();
        modified = true;
    }

    /** Opens the address in the system's browser. */
    public static void openUrl(String url)
    {
        try
        {
            // An unsupported desktop, a malformed address or a failed launch all end in the
            // message below.
            Desktop.getDesktop().browse(new URI(url));
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Unable to open a browser for " + url);
        }
    }

    private void setDocument(String location, String documentName)
    {
        fileLocation = location;
        mainFrame.documentName = documentName;
        mainFrame.documentPath = location;
        String title = mainFrame.getTitle();
        // The title is cut at its first " - ". "App - old.cwd" with "new.cwd" becomes "App -
        // new.cwd", and a title without " - " just gets the suffix appended.
        int cut = title.indexOf(" - ");
        mainFrame.setTitle((cut < 0 ? title : title.substring(0, cut)) + " - " + documentName);
        modified = false;
    }

    /** The named fields' values, maps and lists copied, so later edits don't reach the copy. */
    private HashMap copyFields(String[] names)
    {
        HashMap values = new HashMap();
        try
        {
            for (String name : names)
            {
                // The names in the field arrays must match declared fields exactly. A renamed
                // field makes every copy throw IllegalStateException.
                values.put(name, copy(CharacterData.class.getDeclaredField(name).get(this)));
            }
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private void fillFields(String[] names, Map values)
    {
        try
        {
            for (String name : names)
            {
                // Values must fit the field types. A key missing from values gives null, which
                // String fields accept but int and boolean fields reject with
                // IllegalArgumentException.
                CharacterData.class.getDeclaredField(name).set(this, copy(values.get(name)));
            }
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Object copy(Object value)
    {
        // HashMaps are copied entry by entry, recursively. ArrayLists are copied one level deep,
        // and anything else, such as strings or boxed numbers, is shared.
        if (value instanceof HashMap)
        {
            HashMap map = new HashMap();
            for (Object entry : ((HashMap) value).entrySet())
            {
                Map.Entry e = (Map.Entry) entry;
                map.put(e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        return value instanceof ArrayList ? new ArrayList((ArrayList) value) : value;
    }
}
