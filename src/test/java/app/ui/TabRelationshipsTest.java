/*
 * Checks the three Relationships tabs for a second, added character. The relationships editor must
 * keep its text and show the type and health suggestion. The generator must pick the other
 * character and write the relgen.dat text keyed by both characters' types, and the further
 * development tab must keep its notes. Each editor is also checked through a saved and reopened
 * file.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyraro.MainFrame;
import cyraro.TestProgram;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabRelationshipsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void relationshipsKeepTheirTextAndSuggestForTheTypeAndHealth() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        RelationshipsPanel relationships = TabSteps.show(frame, "Relationships", 0);
        assertEquals("Relationships", TabSteps.title(frame));
        TabSteps.checkEditor(frame, relationships.notesEditor, () -> frame.characterData.relationshipsNotes,
                folder.newFile("relationships.cwd"));
        TabSteps.choose(frame, 2, 9);
        TabSteps.show(frame, "Relationships", 0);
        // The key repeats the chosen numbers: type 9, H with health 2, and J for the relationships
        // field.
        TabSteps.checkSuggestion(relationships.suggestionPane, relationships.showSuggestionButton,
                relationships.suggestionArea, TabSteps.button(relationships, "Use Suggestion"),
                relationships.notesEditor, "9H2J");
        TabSteps.checkSpinner(relationships.questionSpinner);
        TabSteps.checkHelp(relationships, "Relationships");
    }

    @Test
    public void generatorWritesTheTextForBothCharactersTypes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        RelationshipGeneratorPanel generator = TabSteps.show(frame, "Relationships", 1);
        assertEquals("Relationships Generator", TabSteps.title(frame));
        TabSteps.checkEditor(frame, generator.editor, () -> frame.characterData.relationshipsGenerator,
                folder.newFile("generator.cwd"));
        // The added character is named Moss and gets type 7; the first character then gets type 2,
        // so the two have distinct types.
        TabSteps.type(((BasicInfoPanel) TabSteps.show(frame, "Basics", 0)).lastNameField, "Moss");
        TabSteps.choose(frame, 0, 7);
        TabSteps.select(frame, 0);
        TabSteps.choose(frame, 1, 2);
        TabSteps.show(frame, "Relationships", 1);
        // The combo box is read while its popup is open; it holds only the other character, which
        // is then chosen.
        TabSteps.run(() -> {
            generator.otherCharacterComboBox.setPopupVisible(true);
            assertEquals(1, generator.otherCharacterComboBox.getItemCount());
            generator.otherCharacterComboBox.setSelectedIndex(0);
            generator.otherCharacterComboBox.setPopupVisible(false);
        });
        assertEquals("Moss", generator.otherCharacterComboBox.getSelectedItem().toString());
        Map relgen = TabSteps.data("relgen.dat");
        TabSteps.press(generator, "Show Suggestion");
        // The relgen key is the selected character's type, a dash, then the other character's
        // type, so the first character sees 2-7.
        assertEquals(relgen.get("2-7"), generator.suggestionArea.getText());
        TabSteps.press(generator, "Generate");
        // Generate appends a blank line, CRLF twice, and then the suggestion to the end of the
        // editor text.
        assertTrue(TabSteps.text(generator.editor).endsWith("\r\n\r\n" + relgen.get("2-7")));
        TabSteps.select(frame, 1);
        // Selecting Moss reverses the key to 7-2, because the suggestion is always read from the
        // selected character's side.
        assertEquals(relgen.get("7-2"), generator.suggestionArea.getText());
        TabSteps.checkHelp(generator, "RelationshipsGenerator");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        FurtherDevelopmentPanel further = TabSteps.show(frame, "Relationships", 2);
        assertEquals("Further Development", TabSteps.title(frame));
        TabSteps.checkEditor(frame, further.notesEditor, () -> frame.characterData.relationshipsFurtherNotes,
                folder.newFile("further.cwd"));
        // The notes area for this tab is furtherDevArea, checked against the relquestions notes.
        TabSteps.checkNotes(further, further.furtherDevArea, "relquestions");
        TabSteps.checkHelp(further, "RelationshipsFurtherDev");
    }
}
