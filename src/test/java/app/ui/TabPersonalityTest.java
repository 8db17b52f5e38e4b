/*
 * Checks the three Personality tabs for a second, added character. Each editor must keep its text
 * in CharacterData and through a saved and reopened file. The general and flaw tabs must show the
 * suggestions for the chosen type and health, and the further development tab must keep its
 * question notes. Help topics are checked for every tab.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import cyraro.MainFrame;
import cyraro.TestProgram;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabPersonalityTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void generalKeepsItsTextAndSuggestsForTheTypeAndHealth() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        PersonalityGeneralPanel general = TabSteps.show(frame, "Personality", 0);
        assertEquals("Personality - General", TabSteps.title(frame));
        TabSteps.checkEditor(frame, general.notesEditor, () -> frame.characterData.personalityGeneral,
                folder.newFile("general.cwd"));
        TabSteps.choose(frame, 2, 4);
        TabSteps.show(frame, "Personality", 0);
        // The key repeats the chosen numbers: type 4, H with health 2, and B for the general
        // personality field.
        TabSteps.checkSuggestion(general.suggestionPane, general.toggleSuggestionButton, general.suggestionArea,
                TabSteps.button(general, "Use Suggestion"), general.notesEditor, "4H2B");
        TabSteps.select(frame, 0);
        // The first character has no type chosen, so its suggestion area is empty, matching the
        // empty result of getSuggestion when no type is set.
        assertEquals("", general.suggestionArea.getText());
        TabSteps.checkSpinner(general.questionSpinner);
        TabSteps.checkHelp(general, "PersonalityGeneral");
    }

    @Test
    public void flawAndPressureKeepTheirTextsAndSuggestions() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        FlawPressurePanel flaw = TabSteps.show(frame, "Personality", 1);
        assertEquals("Character Flaw", TabSteps.title(frame));
        TabSteps.checkEditor(frame, flaw.flawEditor, () -> frame.characterData.flaw, folder.newFile("flaw.cwd"));
        TabSteps.checkEditor(frame, flaw.pressureEditor, () -> frame.characterData.underPressure,
                folder.newFile("pressure.cwd"));
        TabSteps.choose(frame, 1, 7);
        TabSteps.show(frame, "Personality", 1);
        // Flaw suggestions use field letter C and pressure suggestions D, paired with the first
        // and second Use Suggestion buttons.
        TabSteps.checkSuggestion(flaw.flawSuggestionPane, flaw.flawSuggestionToggle, flaw.flawSuggestionArea,
                TabSteps.buttons(flaw, "Use Suggestion").get(0), flaw.flawEditor, "7H1C");
        TabSteps.checkSuggestion(flaw.pressureSuggestionPane, flaw.pressureSuggestionToggle,
                flaw.pressureSuggestionArea, TabSteps.buttons(flaw, "Use Suggestion").get(1), flaw.pressureEditor,
                "7H1D");
        TabSteps.checkHelp(flaw, "PersonalityFlawPressure");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        PersonalityFurtherDevPanel further = TabSteps.show(frame, "Personality", 2);
        assertEquals("Further Development", TabSteps.title(frame));
        // The further development editor of this tab is notesPane, unlike the notesEditor field of
        // the other tabs.
        TabSteps.checkEditor(frame, further.notesPane, () -> frame.characterData.personalityFurtherDev,
                folder.newFile("further.cwd"));
        TabSteps.checkNotes(further, further.notesArea, "perquestions");
        TabSteps.checkHelp(further, "PersonalityFurtherDev");
    }
}
