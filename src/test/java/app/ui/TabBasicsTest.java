/*
 * Tests the two Basics tabs of a character. Basic Information must build the character's list name
 * from first and last name, keep each character's fields apart when switching, and still hold them
 * after a save and reopen through a temporary .cwd file. The picked options are checked as integer
 * codes. Appearance goes through the same editor, spinner and help checks used by the Background
 * tests. Every step goes through TabSteps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyraro.MainFrame;
import cyraro.TestProgram;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabBasicsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void basicInformationRenamesTheCharacterAndKeepsEachCharactersFields() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        BasicInfoPanel basics = TabSteps.show(frame, "Basics", 0);
        assertEquals("Basic Information", TabSteps.title(frame));
        // Row 0 is edited first, then row 1, so the per-character separation can be checked.
        TabSteps.select(frame, 0);
        TabSteps.type(basics.firstNameField, "Ann");
        TabSteps.type(basics.lastNameField, "Lee");
        TabSteps.type(basics.occupationField, "pilot");
        TabSteps.pick(basics, "Female");
        TabSteps.pick(basics, "Widowed");
        // First and last name are joined with a space to give the list entry and
        // characterData.name.
        assertEquals("Ann Lee", TabSteps.characters(frame).getModel().getElementAt(0).toString());
        assertEquals("Ann Lee", frame.characterData.name);
        TabSteps.select(frame, 1);
        // The second character starts with an empty first name, so fields are not carried over
        // from the first.
        assertEquals("", basics.firstNameField.getText());
        TabSteps.type(basics.lastNameField, "Moss");
        TabSteps.pick(basics, "Some education");
        // With only a last name, the list entry is just "Moss", with no leading space.
        assertEquals("Moss", TabSteps.characters(frame).getModel().getElementAt(1).toString());

        // Saves to the file and opens it again; every assertion below reads the reloaded data.
        TabSteps.reopen(frame, folder.newFile("basics.cwd"));
        assertEquals("Ann Lee", TabSteps.characters(frame).getModel().getElementAt(0).toString());
        assertEquals("pilot", basics.occupationField.getText());
        // After reopening, the picks are stored as numbers: "Female" as gender 1 and "Widowed" as
        // marital status 3.
        assertEquals(1, frame.characterData.gender);
        assertEquals(3, frame.characterData.maritalStatus);
        TabSteps.select(frame, 1);
        assertEquals("Moss", basics.lastNameField.getText());
        // "Some education" comes back as education level 1 for the second character.
        assertEquals(1, frame.characterData.educationLevel);
        TabSteps.checkHelp(basics, "BasicInfomationAppearance");
    }

    @Test
    public void appearanceKeepsItsTextPerCharacterAndItsQuestionsWrap() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        AppearancePanel appearance = TabSteps.show(frame, "Basics", 1);
        assertEquals("Appearance", TabSteps.title(frame));
        TabSteps.checkEditor(frame, appearance.appearanceEditor, () -> frame.characterData.appearance,
                folder.newFile("appearance.cwd"));
        TabSteps.checkSpinner(appearance.questionSpinner);
        TabSteps.checkHelp(appearance, "BasicInfomationAppearance");
        // Editing the tab must flag the data as modified.
        assertTrue(frame.characterData.modified);
    }
}
