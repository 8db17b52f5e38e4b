/*
 * Checks the Character Pad tab, which turns a character's basic facts and other tab texts into one
 * profile document. The first test fills many fields for one character, generates the profile and
 * checks its wording and section order. It then checks that the text is kept per character and
 * survives a save and reopen, that it can be saved to and opened from an RTF file, and what the
 * print actions show when there is no printer. The second test sets the CharacterData fields
 * directly to check how the opening sentences vary with name, gender, marital, children and
 * education values.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cyraro.MainFrame;
import cyraro.TestProgram;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabPadTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /** Presses Generate Document and answers the warning with Yes or No. */
    private static void generate(CharacterProfilePanel pad, String answer) throws Exception
    {
        // Generate Document raises a modal warning first, so withDialog runs the click and answers
        // the dialog with the given button.
        TestProgram.withDialog(() -> TabSteps.button(pad, "Generate Document").doClick(),
                dialog -> TestProgram.press(dialog, answer));
    }

    /** The message of the modal dialog the action shows, which is then closed. */
    private static String message(Runnable action) throws Exception
    {
        // A one-element array lets the lambda hand the message back, because a captured local
        // variable cannot be reassigned.
        String[] shown = new String[1];
        TestProgram.withDialog(action, dialog -> {
            JOptionPane pane = TestProgram.find(dialog, JOptionPane.class, null);
            // A dialog with no JOptionPane, such as the print preview window, is identified by its
            // title instead.
            shown[0] = pane == null ? dialog.getTitle() : pane.getMessage().toString();
            dialog.dispose();
        });
        return shown[0];
    }

    @Test
    public void padGeneratesTheProfileKeepsItPerCharacterAndSavesOpensAndPrintsIt() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        TabSteps.select(frame, 0);
        BasicInfoPanel basics = TabSteps.show(frame, "Basics", 0);
        TabSteps.type(basics.firstNameField, "Ann");
        TabSteps.type(basics.lastNameField, "Lee");
        TabSteps.type(basics.nicknameField, "Red");
        TabSteps.type(basics.occupationField, "pilot");
        TabSteps.type(basics.hometownField, "Oslo");
        TabSteps.type(basics.sayingField, "Up we go");
        TabSteps.type(basics.descriptionArea, "Tall and calm.");
        TabSteps.pick(basics, "Female");
        TabSteps.pick(basics, "Married");
        TabSteps.pick(basics, "A child or children");
        TabSteps.pick(basics, "Some education");
        TabSteps.type(((AppearancePanel) TabSteps.show(frame, "Basics", 1)).appearanceEditor, "Green eyes.");
        TabSteps.type(((FlawPressurePanel) TabSteps.show(frame, "Personality", 1)).flawEditor, "Impatient.");
        CharacterHistoryPanel beats = TabSteps.show(frame, "Story", 1);
        for (int beat = 0; beat < 9; beat++)
        {
            TabSteps.type(beats.beatFields[beat], "step" + (beat + 1));
        }
        TabSteps.type(((NotesPanel) TabSteps.show(frame, "Notes", 0)).editor, "Keeps a diary.");

        CharacterProfilePanel pad = TabSteps.show(frame, "Character Pad", 0);
        assertEquals("Character Pad", TabSteps.title(frame));
        // Before anything is generated, the editor and the Save, Print and Print Preview buttons
        // are all disabled.
        assertFalse(pad.editor.isEnabled() || TabSteps.button(pad, "Save").isEnabled()
                || TabSteps.button(pad, "Print").isEnabled() || TabSteps.button(pad, "Print Preview").isEnabled());
        generate(pad, "Yes");
        String profile = TabSteps.text(pad.editor);
        // The opening joins name, nickname, occupation and hometown, picks She for Female, then
        // adds the family, education, saying and description; note the two spaces after education.
        assertTrue(profile.startsWith("Ann Lee, Red, is a pilot from Oslo. She is married with a child or children"
                + " and has had some education.  She's been known to say \"Up we go\" Tall and calm."));
        int appearance = profile.indexOf("Green eyes.");
        int flaw = profile.indexOf("Impatient.");
        int firstBeat = profile.indexOf("Story Beat 1: step1\r\n");
        int lastBeat = profile.indexOf("Story Beat 9: step9");
        int notes = profile.indexOf("Keeps a diary.");
        // The strict order requires appearance, flaw, the nine story beats and the notes to follow
        // the opening in that sequence; each beat line ends in CRLF.
        assertTrue(0 < appearance && appearance < flaw && flaw < firstBeat && firstBeat < lastBeat && lastBeat < notes);
        assertTrue(TabSteps.plain(frame.characterData.padText).startsWith("Ann Lee, Red, is a pilot"));
        assertTrue(TabSteps.plain(frame.characterData.padText).endsWith("Keeps a diary.\n"));

        TabSteps.select(frame, 1);
        assertEquals("", TabSteps.text(pad.editor));
        generate(pad, "Yes");
        // With nothing filled in, the profile falls back to "This character" and states the
        // default family and education values.
        assertEquals("This character is unmarried with no children and has had no education.  ",
                TabSteps.text(pad.editor));
        generate(pad, "No");
        TabSteps.reopen(frame, folder.newFile("pad.cwd"));
        assertTrue(TabSteps.text(pad.editor).startsWith("Ann Lee, Red, is a pilot"));
        assertTrue(TabSteps.text(pad.editor).contains("Story Beat 9: step9"));

        File rtf = new File(folder.getRoot(), "profile");
        // The chosen name has no extension, and the saved file is expected as profile.rtf.
        TestProgram.withDialog(() -> pad.saveButtonActionPerformed(null), dialog -> TestProgram.choose(dialog, rtf));
        String saved = new String(Files.readAllBytes(new File(folder.getRoot(), "profile.rtf").toPath()));
        assertTrue(saved.startsWith("{\\rtf") && saved.contains("Keeps a diary."));

        TabSteps.select(frame, 1);
        // The second character is selected here, so opening the RTF loads the first character's
        // profile into the second character's pad and padText.
        TestProgram.withDialog(() -> TabSteps.button(pad, "Open").doClick(),
                dialog -> TestProgram.choose(dialog, new File(folder.getRoot(), "profile.rtf")));
        assertTrue(TabSteps.text(pad.editor).startsWith("Ann Lee, Red,"));
        assertTrue(TabSteps.plain(frame.characterData.padText).startsWith("Ann Lee, Red,"));
        TabSteps.type(pad.editor, " Opened.");
        assertTrue(TabSteps.plain(frame.characterData.padText).endsWith(" Opened."));
        TabSteps.select(frame, 0);
        // Switching away and back checks that text typed into the pad was stored for this
        // character, not only shown.
        TabSteps.select(frame, 1);
        assertTrue(TabSteps.text(pad.editor).contains(" Opened."));

        // In the test environment there is no printer, so both Print and Page Setup show a message
        // dialog.
        assertEquals("No printer is installed.", message(() -> pad.printButtonActionPerformed(null)));
        assertEquals("No printer is installed.", message(() -> TabSteps.button(pad, "Page Setup").doClick()));
        assertEquals("Print Preview", message(() -> pad.printPreviewButtonActionPerformed(null)));
        TabSteps.checkHelp(pad, "UsingCharacterPad");
    }

    @Test
    public void profileSentencesFollowTheBasics() throws Exception
    {
        MainFrame frame = TestProgram.start();
        CharacterProfilePanel pad = TabSteps.show(frame, "Character Pad", 0);
        frame.characterData.firstName = "Bo";
        frame.characterData.occupation = "baker";
        frame.characterData.maritalStatus = 2;
        frame.characterData.childrenStatus = 2;
        frame.characterData.educationLevel = 2;
        frame.characterData.favoriteSaying = "Hm";
        generate(pad, "Yes");
        // Status value 2 reads as divorced, has lost a child, and a lot of education; with the
        // default gender the pronoun is He and the saying closes the text.
        assertEquals("Bo is a baker. He is divorced, has lost a child and has had a lot of education.  "
                + "He's been known to say \"Hm\" ", TabSteps.text(pad.editor));
        frame.characterData.firstName = "";
        frame.characterData.lastName = "Moss";
        frame.characterData.occupation = "";
        frame.characterData.hometown = "Rome";
        frame.characterData.gender = 1;
        frame.characterData.maritalStatus = 3;
        frame.characterData.childrenStatus = 0;
        frame.characterData.favoriteSaying = "";
        frame.characterData.description = "Quiet.";
        generate(pad, "Yes");
        // With no first name but a last name the text starts "This character Moss"; gender 1 gives
        // She, marital 3 widowed and children 0 no children. Education stays 2 from before, and an
        // empty saying drops its sentence.
        assertEquals("This character Moss is from Rome. She is widowed with no children and has had a lot of"
                + " education.  Quiet.", TabSteps.text(pad.editor));
    }
}
