/*
 * Tests the Story and Notes tabs of a running program by driving its own controls through
 * TabSteps. Each test starts the program and adds a character so the list holds two. It then shows
 * one tab, checks its title and runs the shared checks for that tab: text kept per character or
 * per document across a save and reopen, then suggestion, question, notes or Help controls. Each
 * test saves into its own temporary file, and the program is stopped after each test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import cyraro.MainFrame;
import cyraro.TestProgram;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabStoryTest
{
    /**
     * JUnit gives each test a new folder for the .cwd files that reopen saves to, and removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        // Runs after failed tests too, so windows left by one test are gone before helpTopic scans
        // Window.getWindows in the next.
        TestProgram.stop();
    }

    @Test
    public void storyArcKeepsItsTextAndSuggestsForTheTypeAndArc() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // The second character is needed because checkEditor switches between list indices 0 and
        // 1.
        TabSteps.addCharacter(frame);
        // The cast to the panel type is unchecked, so a wrong tab index fails here with
        // ClassCastException.
        StoryArcPanel arc = TabSteps.show(frame, "Story", 0);
        assertEquals("Story Arc", TabSteps.title(frame));
        TabSteps.checkEditor(frame, arc.storyEditor, () -> frame.characterData.storyArc, folder.newFile("arc.cwd"));
        // Health 0 is "Healthy" and type 3 matches the label fragment "(Type 3 "; the arc choice
        // below completes the choices the suggestion key depends on.
        TabSteps.choose(frame, 0, 3);
        TabSteps.pick(TabSteps.show(frame, "Enneagram", 0), "worse off");
        // The Enneagram steps left another tab set showing; the arc panel fields captured earlier
        // are still used.
        TabSteps.show(frame, "Story", 0);
        // "3A2K" is the StdChar.dat key expected for the choices just made.
        TabSteps.checkSuggestion(arc.suggestionPane, arc.toggleSuggestionButton, arc.suggestionArea,
                TabSteps.button(arc, "Use Suggestion"), arc.storyEditor, "3A2K");
        TabSteps.checkSpinner(arc.questionSpinner);
        TabSteps.checkHelp(arc, "StoryArc");
    }

    @Test
    public void storyBeatsKeepAllNineBeatsOfEachCharacter() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        CharacterHistoryPanel beats = TabSteps.show(frame, "Story", 1);
        assertEquals("Story Beats", TabSteps.title(frame));
        for (int character = 0; character < 2; character++)
        {
            TabSteps.select(frame, character);
            for (int beat = 0; beat < 9; beat++)
            {
                // Every field must start empty for each character, so text typed for character 0
                // must not appear for character 1.
                assertEquals("", beats.beatFields[beat].getText());
                // Each text names its beat (1 to 9) and its character (0 or 1), for example "beat
                // 9 of 1" for the last field of the second character.
                TabSteps.type(beats.beatFields[beat], "beat " + (beat + 1) + " of " + character);
            }
        }
        // Character 1 is still selected after the loop, so characterData holds its beats.
        assertEquals("beat 9 of 1", frame.characterData.storyBeat9);
        TabSteps.reopen(frame, folder.newFile("beats.cwd"));
        for (int character = 0; character < 2; character++)
        {
            TabSteps.select(frame, character);
            for (int beat = 0; beat < 9; beat++)
            {
                assertEquals("beat " + (beat + 1) + " of " + character, beats.beatFields[beat].getText());
            }
        }
        // The second loop also ends on character 1, so its first beat is the one stored.
        assertEquals("beat 1 of 1", frame.characterData.storyBeat1);
        TabSteps.checkHelp(beats, "StoryBeats");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        StoryArcPanel2 further = TabSteps.show(frame, "Story", 2);
        assertEquals("Further Development", TabSteps.title(frame));
        TabSteps.checkEditor(frame, further.editor, () -> frame.characterData.storyArcDevelopment,
                folder.newFile("further.cwd"));
        // The notes box keeps its text in notes.dat under the key "arcquestions".
        TabSteps.checkNotes(further, further.arcArea, "arcquestions");
        TabSteps.checkHelp(further, "StoryFurtherDev");
    }

    @Test
    public void sceneIdeasAreKeptForTheWholeDocument() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        SceneIdeasPanel2 ideas = TabSteps.show(frame, "Story", 3);
        assertEquals("Scene Ideas", TabSteps.title(frame));
        // Scene ideas are shared by the document, so each character's view shows both "Alpha" and
        // "Beta".
        TabSteps.checkEditor(frame, ideas.sceneEditor, () -> frame.characterData.sceneIdeas,
                folder.newFile("ideas.cwd"), false);
        TabSteps.checkHelp(ideas, "StorySceneIdeas");
    }

    @Test
    public void notesAreKeptPerCharacter() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        NotesPanel notes = TabSteps.show(frame, "Notes", 0);
        assertEquals("Notes", TabSteps.title(frame));
        TabSteps.checkEditor(frame, notes.editor, () -> frame.characterData.notes, folder.newFile("notes.cwd"));
        TabSteps.checkHelp(notes, "CharacterNotes");
    }
}
