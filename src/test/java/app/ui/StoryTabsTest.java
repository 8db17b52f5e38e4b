/*
 * End-to-end tests of story mode. They cover the full story document generated from the outline
 * and its notes, and the full-story editor's open, save and preview. They also check that story
 * notes survive a restart and that scene ideas are shared between a character tab and the story
 * tab. The helpers are reused elsewhere: storyMode starts the program and flips to story mode, and
 * template applies an outline template and confirms it. text reads a pane's plain text, and plain
 * turns stored RTF into plain text through a fresh pane, so RTF strings and files can be compared
 * by content.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Test;

import cyraro.CharacterNode;
import cyraro.MainFrame;
import cyraro.RichTextPane;
import cyraro.TestProgram;

public class StoryTabsTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    static MainFrame storyMode() throws Exception
    {
        // Starts in character mode; the switch below is clicked on the Swing thread.
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            return null;
        });
        return frame;
    }

    static void template(MainFrame frame, String template) throws Exception
    {
        // withDialog gets the click that opens a dialog and the steps to run in it; here a "Yes"
        // press confirms the template.
        TestProgram.withDialog(() -> TestProgram.control(frame, template).doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
    }

    static String text(RichTextPane pane) throws Exception
    {
        // Reads the document's plain text, because this pane's getText() gives RTF.
        Document document = pane.getDocument();
        return document.getText(0, document.getLength());
    }

    private static String plain(String rtf) throws Exception
    {
        // A throwaway pane, so the frame's own panes are not touched.
        RichTextPane pane = new RichTextPane();
        pane.setRtfText(rtf);
        return text(pane);
    }

    @Test
    public void fullStoryIsGeneratedFromTheOutlineAndNotesInOutlineOrder() throws Exception
    {
        MainFrame frame = storyMode();
        // Applying "3 Acts" after selecting a row under "4 Acts" replaces the outline, and every
        // heading checked below belongs to "3 Acts".
        template(frame, "4 Acts");
        TestProgram.onEdt(() -> {
            frame.storyTree.setSelectionRow(5);
            return null;
        });
        template(frame, "3 Acts");
        TestProgram.onEdt(() -> {
            // Each setStoryText call stores its note on the node selected just before it.
            frame.storyTree.setSelectionRow(1);
            frame.setStoryText("{\\rtf1 Opening in the village.\\par}");
            frame.storyTree.setSelectionRow(9);
            frame.setStoryText("{\\rtf1 The final battle.\\par}");
            // The Move Up item of CharacterNode's shared popup acts on row 5, which moves "Act
            // Two" ahead of "Act One" in the generated text.
            frame.storyTree.setSelectionRow(5);
            for (Component item : CharacterNode.getPopupMenu().getComponents())
            {
                if (item instanceof JMenuItem && ((JMenuItem) item).getText().equals("Move Up"))
                {
                    ((JMenuItem) item).doClick();
                }
            }
            // The note being typed, with the selection unchanged, is generated too.
            frame.setStoryText("{\\rtf1 Just typed.\\par}");
            return null;
        });
        RichTextEditorPanel panel = TestProgram.find(frame, RichTextEditorPanel.class, null);
        // Generating asks for confirmation; "Yes" lets it replace the editor's text.
        TestProgram.withDialog(() -> TestProgram.control(panel, "Generate Document").doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
        String story = text(panel.textPane);
        assertTrue(story.startsWith("Story Title"));
        int actTwo = story.indexOf("Act Two");
        int typed = story.indexOf("Just typed.");
        int actOne = story.indexOf("Act One");
        int opening = story.indexOf("Opening in the village.");
        int actThree = story.indexOf("Act Three");
        // Expected order: Act Two, the typed note, Act One, the village note, Act Three, the
        // battle note. That order proves the text follows the moved outline, not the order of
        // creation.
        assertTrue(0 < actTwo && actTwo < typed && typed < actOne && actOne < opening && opening < actThree
                && actThree < story.indexOf("The final battle."));
        // The generated story is also stored as RTF in characterData.
        assertTrue(plain(frame.characterData.fullStoryText).contains("The final battle."));
    }

    @Test
    public void fullStoryOpensSavesAsRtfBehindTheCheckAndPreviews() throws Exception
    {
        MainFrame frame = storyMode();
        RichTextEditorPanel panel = TestProgram.find(frame, RichTextEditorPanel.class, null);
        // A fresh temporary folder, so the RTF opened and the file saved never collide with other
        // runs.
        File folder = Files.createTempDirectory("fullstory").toFile();
        File opened = new File(folder, "in.rtf");
        try (Writer writer = new FileWriter(opened))
        {
            // A bold heading followed by a paragraph, so the plain text begins "Chapter One".
            writer.write("{\\rtf1\\ansi {\\b Chapter One}\\par It was a dark night.\\par }");
        }
        // The file chooser gets the prepared file instead of user input.
        TestProgram.withDialog(() -> TestProgram.control(panel, "Open").doClick(),
                dialog -> TestProgram.choose(dialog, opened));
        TestProgram.onEdt(() -> {
            assertTrue(text(panel.textPane).contains("It was a dark night."));
            assertTrue(plain(frame.characterData.fullStoryText).contains("It was a dark night."));
            // Edits after an open still reach the document.
            panel.textPane.getDocument().insertString(0, "Draft. ", null);
            // Inserting at offset 0 must update the stored RTF at once, with no save in between.
            assertTrue(plain(frame.characterData.fullStoryText).startsWith("Draft. Chapter One"));
            // Save, Print and Preview are off in the trial; switched on as a licence would.
            assertTrue(!TestProgram.control(panel, "Save").isEnabled());
            // Enables editing directly so that Save can be exercised.
            panel.setEditingEnabled(true);
            return null;
        });
        // The name is given without an extension; the file is written as out.rtf.
        TestProgram.withDialog(() -> TestProgram.control(panel, "Save").doClick(),
                dialog -> TestProgram.choose(dialog, new File(folder, "out")));
        Path saved = Paths.get(folder.getPath(), "out.rtf");
        assertTrue(plain(new String(Files.readAllBytes(saved))).startsWith("Draft. Chapter One"));
        // A one-slot array, because the lambda can only write to an effectively final variable.
        String[] title = new String[1];
        TestProgram.withDialog(() -> TestProgram.control(panel, "Print Preview").doClick(), dialog -> {
            title[0] = dialog.getTitle();
            TestProgram.press(dialog, "Close");
        });
        assertEquals("Print Preview", title[0]);
    }

    @Test
    public void myNotesComeBackAfterARestart() throws Exception
    {
        MainFrame frame = storyMode();
        TestProgram.onEdt(() -> {
            StoryNotesPanel notes = TestProgram.find(frame, StoryNotesPanel.class, null);
            // The note is typed in one session and read back in the next.
            notes.notesEditor.getDocument().insertString(0, "Remember the lighthouse.", null);
            return null;
        });
        // With unsaved changes in the trial, Exit writes storynotes.dat, then asks; Cancel stays.
        frame.characterData.modified = true;
        TestProgram.withDialog(() -> TestProgram.control(frame, "Exit").doClick(),
                dialog -> TestProgram.press(dialog, "Cancel"));
        // Closes everything, so the second storyMode() starts a fresh program that must read the
        // notes back.
        TestProgram.stop();
        MainFrame restarted = storyMode();
        TestProgram.onEdt(() -> {
            StoryNotesPanel notes = TestProgram.find(restarted, StoryNotesPanel.class, null);
            assertEquals("Remember the lighthouse.", text(notes.notesEditor).trim());
            return null;
        });
    }

    @Test
    public void sceneIdeasAreSharedWithTheCharacterTabAndTheIdeaCatcherAddsToBoth() throws Exception
    {
        MainFrame frame = TestProgram.start();
        SceneIdeasPanel2 characterTab = TestProgram.onEdt(() -> {
            // Starts in character mode and shows the "Story4" tab, whose scene editor gets the
            // first idea.
            frame.showTab("Story4");
            SceneIdeasPanel2 tab = TestProgram.find(frame, SceneIdeasPanel2.class, null);
            tab.sceneEditor.getDocument().insertString(0, "A rooftop chase.", null);
            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            // The tab is returned so it can be checked again after switching modes twice.
            return tab;
        });
        SceneIdeasPanel storyTab = TestProgram.find(frame, SceneIdeasPanel.class, null);
        TestProgram.onEdt(() -> {
            assertEquals("A rooftop chase.", text(storyTab.ideasEditor).trim());
            // "A rooftop chase." is 16 characters, so offset 16 appends right after its full stop.
            storyTab.ideasEditor.getDocument().insertString(16, " A storm at the wedding.", null);
            return null;
        });
        TestProgram.withDialog(() -> TestProgram.control(frame, "Open Scene Idea Catcher").doClick(), dialog -> {
            // The Idea Catcher's text area gets a new idea, and "Add It" adds it to the shared
            // ideas.
            TestProgram.find(dialog, JTextArea.class, null).setText("The letter arrives late.");
            TestProgram.press(dialog, "Add It");
        });
        // The catcher's idea follows the edited text after one blank line.
        String ideas = "A rooftop chase. A storm at the wedding.\n\nThe letter arrives late.";
        TestProgram.onEdt(() -> {
            assertEquals(ideas, text(storyTab.ideasEditor).trim());
            // Switching back must show the same text in the character tab, proving both editors
            // share it.
            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            assertEquals(ideas, text(characterTab.sceneEditor).trim());
            return null;
        });
    }
}
