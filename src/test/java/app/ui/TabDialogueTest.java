/*
 * Checks both Dialogue tabs for a second, freshly added character. The style and examples editors
 * must keep their text in the character data and through a saved and reopened file. Their
 * suggestion panes must show the text for the chosen type and health. The further development tab
 * must keep its text and its question notes. Each test writes its files into the rule's temporary
 * folder, which JUnit deletes afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import cyraro.MainFrame;
import cyraro.TestProgram;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabDialogueTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void styleAndExamplesKeepTheirTextsAndSuggestions() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        DialoguePanel2 dialogue = TabSteps.show(frame, "Dialogue", 0);
        assertEquals("Dialogue", TabSteps.title(frame));
        TabSteps.checkEditor(frame, dialogue.styleEditor, () -> frame.characterData.dialogueStyle,
                folder.newFile("style.cwd"));
        TabSteps.checkEditor(frame, dialogue.examplesEditor, () -> frame.characterData.dialogueExamples,
                folder.newFile("examples.cwd"));
        // The expected keys below, 6H1H and 6H1I, repeat the numbers passed here: type 6, then H
        // with level 1, then the field letter.
        TabSteps.choose(frame, 1, 6);
        TabSteps.show(frame, "Dialogue", 0);
        // The style pane is paired with the first Use Suggestion button and the examples pane with
        // the second, so the button order in the panel must not change.
        TabSteps.checkSuggestion(dialogue.styleSuggestionPane, dialogue.toggleStyleButton,
                dialogue.styleSuggestionArea, TabSteps.buttons(dialogue, "Use Suggestion").get(0), dialogue.styleEditor,
                "6H1H");
        TabSteps.checkSuggestion(dialogue.examplesSuggestionPane, dialogue.toggleExamplesButton,
                dialogue.examplesSuggestionArea, TabSteps.buttons(dialogue, "Use Suggestion").get(1),
                dialogue.examplesEditor, "6H1I");
        TabSteps.checkHelp(dialogue, "DialogueStyleExamples");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        // Index 1 in the Dialogue section is the Further Development tab, the second Dialogue
        // entry in the chain order.
        DialoguePanel further = TabSteps.show(frame, "Dialogue", 1);
        assertEquals("Further Development", TabSteps.title(frame));
        TabSteps.checkEditor(frame, further.notesEditor, () -> frame.characterData.dialogueDevelopment,
                folder.newFile("further.cwd"));
        TabSteps.checkNotes(further, further.dialogueArea, "diaquestions");
        TabSteps.checkHelp(further, "DialogueFurtherDev");
    }
}
