/*
 * Tests the three Background tabs of a character: Childhood, Education/Work and Further
 * Development. Each test adds a character, shows a sub-tab by index and checks its title. It then
 * passes each editor and a getter for the matching characterData field to TabSteps.checkEditor,
 * along with a fresh .cwd file. The suggestion, spinner, notes and help checks all run through
 * TabSteps as well. JUnit's TemporaryFolder rule gives each test its own files and deletes them
 * afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import cyraro.MainFrame;
import cyraro.TestProgram;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabBackgroundTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void childhoodKeepsItsTextAndSuggestsForTheTypeAndHealth() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // Each tab needs a character before its fields can be filled.
        TabSteps.addCharacter(frame);
        ChildhoodPanel childhood = TabSteps.show(frame, "Background", 0);
        assertEquals("Childhood", TabSteps.title(frame));
        // The getter is a lambda, so the field is read at each check, not once up front.
        TabSteps.checkEditor(frame, childhood.editor, () -> frame.characterData.childhoodText,
                folder.newFile("childhood.cwd"));
        // choose changes the character's selections; the tab is shown again afterwards, before the
        // suggestion is checked.
        TabSteps.choose(frame, 0, 2);
        TabSteps.show(frame, "Background", 0);
        // The last argument is passed to checkSuggestion exactly as written.
        TabSteps.checkSuggestion(childhood.suggestionPane, childhood.toggleSuggestionButton, childhood.suggestionArea,
                TabSteps.button(childhood, "Use Suggestion"), childhood.editor, "2H0E");
        TabSteps.checkSpinner(childhood.questionSpinner);
        TabSteps.checkHelp(childhood, "BackgroundChildhood");
    }

    @Test
    public void educationAndWorkKeepTheirTextsAndSuggestions() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        BackgroundPanel background = TabSteps.show(frame, "Background", 1);
        assertEquals("Education/Work", TabSteps.title(frame));
        TabSteps.checkEditor(frame, background.educationText, () -> frame.characterData.educationBackground,
                folder.newFile("education.cwd"));
        TabSteps.checkEditor(frame, background.workText, () -> frame.characterData.workBackground,
                folder.newFile("work.cwd"));
        // Sets the selections that both suggestion panes on this tab depend on.
        TabSteps.choose(frame, 2, 5);
        TabSteps.show(frame, "Background", 1);
        // The two "Use Suggestion" buttons are told apart by position: the first belongs to
        // education, the second to work.
        TabSteps.checkSuggestion(background.educationSuggestionPane, background.educationShowButton,
                background.educationSuggestion, TabSteps.buttons(background, "Use Suggestion").get(0),
                background.educationText, "5EF");
        TabSteps.checkSuggestion(background.workSuggestionPane, background.workShowButton, background.workSuggestion,
                TabSteps.buttons(background, "Use Suggestion").get(1), background.workText, "5H2G");
        TabSteps.checkHelp(background, "BackgroundEducationCareer");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        BackgroundNotesPanel further = TabSteps.show(frame, "Background", 2);
        assertEquals("Further Development", TabSteps.title(frame));
        TabSteps.checkEditor(frame, further.notesPane, () -> frame.characterData.backgroundDevelopment,
                folder.newFile("further.cwd"));
        // Checks the notes area against the "bacquestions" notes.
        TabSteps.checkNotes(further, further.notesArea, "bacquestions");
        TabSteps.checkHelp(further, "BackgroundFurtherDev");
    }
}
