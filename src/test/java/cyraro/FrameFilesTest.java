/*
 * Covers a document's file life cycle: building characters and an outline, Save As and Save,
 * reopening, the rules for failed opens, the sample document, New, and exiting with unsaved
 * changes. Modal file choosers and message boxes go through TestProgram.withDialog. State is read
 * from frame.characterData, the document model the frame and the tests share. The tests leave
 * files in the working directory and write the remembered-file preference, and @After stops the
 * program after each test.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.prefs.Preferences;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/** F2-F6: new, open, save, the sample document and exit. */
public class FrameFilesTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /** F3, F4: a document with two characters, texts on several tabs and an outline comes back. */
    @Test
    public void savedDocumentReopensWithEveryValue() throws Exception
    {
        MainFrame frame = TestProgram.start();
        CharacterData data = frame.characterData;
        // The chosen name has no extension, because Save As is expected to add ".cwd". The target
        // is deleted first so a file from an earlier run cannot satisfy the reopen.
        File chosen = new File("frame-files").getAbsoluteFile();
        File saved = new File(chosen.getPath() + ".cwd");
        saved.delete();
        TestProgram.onEdt(() -> {
            // The first text field of the basic information panel takes the current character's
            // first name.
            TestProgram.find(frame.basicInfoPanel, JTextField.class, null).replaceSelection("Ann");
            TestProgram.editor(frame, "Basics2").replaceSelection("Green eyes.");
            TestProgram.editor(frame, "Notes").replaceSelection("Ann's note.");
            // Add Character creates and selects a second character, so the lines below fill in
            // Bob's texts.
            TestProgram.menu(frame, "Character", "Add Character").doClick();
            frame.showTab("Basics1");
            TestProgram.find(frame.basicInfoPanel, JTextField.class, null).replaceSelection("Bob");
            TestProgram.editor(frame, "Pers2").replaceSelection("Too shy.");
            return null;
        });
        // Applying an outline template asks for confirmation first, and "Yes" lets it replace the
        // outline.
        TestProgram.withDialog(() -> TestProgram.menu(frame, "Story", "Templates", "3 Acts").doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
        // A copy of the outline is taken before saving so the reopened tree can be compared with
        // it. Key 12 picks one node to attach a note to.
        HashMap outline = new HashMap(data.treeNodes);
        data.nodeNotes.put(outline.get(12), "The call.");

        // Behind the trial check: Save As asks for the file and adds .cwd, Save writes it again.
        TestProgram.withDialog(() -> data.saveAs(), dialog -> TestProgram.choose(dialog, chosen));
        assertEquals(saved.getPath(), data.fileLocation);
        TestProgram.onEdt(() -> {
            // This edit comes after Save As and is written by a plain Save to the same file, so
            // the reopen also proves that Save stores data. It lands on Bob, the character still
            // selected.
            TestProgram.editor(frame, "Basics2").replaceSelection("Tall.");
            data.save();
            // New empties the document, so everything checked after Open must come from the file.
            TestProgram.menu(frame, "File", "New").doClick();
            return null;
        });
        TestProgram.withDialog(() -> TestProgram.menu(frame, "File", "Open").doClick(),
                dialog -> TestProgram.choose(dialog, saved));

        TestProgram.onEdt(() -> {
            assertEquals("Character Writer 3.1 - frame-files.cwd", frame.getTitle());
            assertEquals("[Ann, Bob]", frame.characterListModel.toString());
            assertEquals("Green eyes.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            assertEquals("Ann's note.", TestProgram.text(TestProgram.editor(frame, "Notes")));
            // Selecting the second character loads Bob's values. Notes must be empty, which shows
            // that notes are kept per character.
            frame.characterList.setSelectedIndex(1);
            assertEquals("Bob", data.firstName);
            assertEquals("Tall.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            assertEquals("Too shy.", TestProgram.text(TestProgram.editor(frame, "Pers2")));
            assertEquals("", TestProgram.text(TestProgram.editor(frame, "Notes")));
            assertEquals(outline, data.treeNodes);
            assertEquals("The call.", data.nodeNotes.get(outline.get(12)));
            return null;
        });
    }

    /** F3: a cancelled chooser, a missing file and a broken file change nothing; the last file opens at start. */
    @Test
    public void openingRules() throws Exception
    {
        MainFrame frame = TestProgram.start();
        CharacterData data = frame.characterData;
        TestProgram.onEdt(() -> {
            TestProgram.menu(frame, "Help", "Sample Character").doClick();
            return null;
        });
        // Passing null to choose cancels the chooser, and the sample document must stay open.
        TestProgram.withDialog(() -> TestProgram.menu(frame, "File", "Open").doClick(),
                dialog -> TestProgram.choose(dialog, null));
        TestProgram.withDialog(() -> data.openFile("no-such.cwd"), dialog -> {
            assertEquals("File Missing!", dialog.getTitle());
            TestProgram.press(dialog, "OK");
        });
        // The file exists but is not a document, so opening it shows an error and keeps the
        // current document.
        Files.writeString(new File("broken.cwd").toPath(), "not a document");
        TestProgram.withDialog(() -> data.openFile("broken.cwd"), dialog -> TestProgram.press(dialog, "OK"));
        // The open document keeps its file; only a remembered file that has gone is forgotten.
        assertEquals("sample.cwd", data.fileLocation);
        assertEquals("Character Writer 3.1 - sample.cwd", frame.getTitle());
        assertEquals("[Nora Quill, Silas Marsh]", frame.characterListModel.toString());
        // When the file being opened is the current file and it is missing, fileLocation is
        // cleared to an empty string.
        data.fileLocation = "gone.cwd";
        TestProgram.withDialog(() -> data.openFile("gone.cwd"), dialog -> TestProgram.press(dialog, "OK"));
        assertEquals("", data.fileLocation);

        // With the preference pointing at the sample file, a restarted program opens that file
        // without being asked.
        Preferences.userNodeForPackage(MainFrame.class).put("strFileLocation", new File("sample.cwd").getPath());
        MainFrame reopened = TestProgram.restart();
        assertEquals("[Nora Quill, Silas Marsh]", reopened.characterListModel.toString());
        assertEquals("Character Writer 3.1 - sample.cwd", reopened.getTitle());
    }

    /** F5 and F2: Help > Sample Character opens sample.cwd, File > New empties the document. */
    @Test
    public void sampleCharacterThenNewDocument() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            TestProgram.menu(frame, "Help", "Sample Character").doClick();
            assertEquals("[Nora Quill, Silas Marsh]", frame.characterListModel.toString());
            assertTrue(TestProgram.text(TestProgram.editor(frame, "Basics2")).startsWith("Tall and weathered"));
            // The sample document carries an outline, and New must empty it.
            assertTrue(frame.characterData.treeNodes.size() > 0);

            TestProgram.menu(frame, "File", "New").doClick();
            assertEquals("Character Writer 3.1 - Project1.cwd", frame.getTitle());
            assertEquals("[Character Name]", frame.characterListModel.toString());
            assertEquals("", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            assertEquals(0, frame.characterData.treeNodes.size());
            // A new document starts unmodified, with the placeholder character and the default
            // title.
            assertEquals(false, frame.characterData.modified);
            return null;
        });
    }

    /** F6: in the trial, Exit and the window's close button with changes offer only to discard; Cancel stays. */
    @Test
    public void exitWithChangesInTheTrialAsksAndCancelStays() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            TestProgram.find(frame.basicInfoPanel, JTextField.class, null).replaceSelection("Ann");
            return null;
        });
        // Unmodified, Exit would end the program.
        assertTrue(frame.characterData.modified && frame.basicInfoPanel.ready);

        // With changes pending in the trial, Exit shows a ClosingDocumentDialog, and Cancel keeps
        // the program running.
        TestProgram.withDialog(() -> TestProgram.menu(frame, "File", "Exit").doClick(), dialog -> {
            assertTrue(dialog instanceof ClosingDocumentDialog);
            TestProgram.press(dialog, "Cancel");
        });
        // A window-closing event takes the same route as Exit, and Cancel must leave the frame
        // showing.
        TestProgram.withDialog(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)),
                dialog -> TestProgram.press(dialog, "Cancel"));
        assertTrue(frame.isShowing());
    }
}
