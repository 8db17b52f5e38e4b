/*
 * Checks the Psychology tabs. The worksheet keeps a list of disorder codes for each character. The
 * disorders tab turns that list into suggestion text naming the character. The further development
 * tab keeps text and notes. The last test works on CharacterData directly: the list is kept per
 * character, and reading past its end gives NoValue. Expected texts are built from
 * DisorderCatalog, so they follow its descriptions.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyraro.DisorderCatalog;
import cyraro.IssueNode;
import cyraro.MainFrame;
import cyraro.TestProgram;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabPsychologyTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /** Clicks the disorder with that code in the worksheet's tree and presses Add. */
    private static void add(PsychologyWorksheetPanel worksheet, String code) throws Exception
    {
        // Walks the whole tree depth-first and selects each node whose code matches; the cast
        // requires every node, root included, to be an IssueNode.
        TabSteps.run(() -> {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) worksheet.diseaseTree.getModel().getRoot();
            for (Enumeration nodes = root.depthFirstEnumeration(); nodes.hasMoreElements();)
            {
                IssueNode node = (IssueNode) nodes.nextElement();
                if (node.getCode().equals(code))
                {
                    worksheet.diseaseTree.setSelectionPath(new TreePath(node.getPath()));
                }
            }
            // Selecting a disorder shows its long description, which the catalog keeps under the
            // code followed by "a".
            assertEquals(DisorderCatalog.getDisorderDescription(code + "a"), worksheet.descriptionArea.getText());
        });
        TabSteps.press(worksheet, "Add");
    }

    private static String issues(PsychologyWorksheetPanel worksheet)
    {
        // Each entry is followed by a semicolon, so an empty list gives "" and three entries give
        // three semicolons.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < worksheet.issueList.getModel().getSize(); i++)
        {
            shown.append(worksheet.issueList.getModel().getElementAt(i)).append(";");
        }
        return shown.toString();
    }

    private static String text(String name, String code)
    {
        // One suggestion block per issue: the name, the short description, CRLF, the long
        // description and a blank line.
        return name + " may suffer from " + DisorderCatalog.getDisorderDescription(code) + "\r\n"
                + DisorderCatalog.getDisorderDescription(code + "a") + "\r\n\r\n";
    }

    @Test
    public void worksheetKeepsEachCharactersIssuesAndBuildsTheDisorderText() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        TabSteps.select(frame, 0);
        PsychologyWorksheetPanel worksheet = TabSteps.show(frame, "Psychology", 0);
        assertEquals("Psychology", TabSteps.title(frame));
        add(worksheet, "60");
        add(worksheet, "10");
        add(worksheet, "840");
        // No row is selected yet, so this Remove leaves all three entries in place.
        TabSteps.press(worksheet, "Remove");
        assertEquals("Anxiety Disorders->Agoraphobia;Adjustment Disorders->Adjustment Disorder with Anxiety;"
                + DisorderCatalog.getDisorderDescription("840") + ";", issues(worksheet));
        TabSteps.run(() -> worksheet.issueList.setSelectedIndex(2));
        TabSteps.press(worksheet, "Remove");
        // Issues are stored by position; after removing the third entry, slot 2 reads NoValue.
        assertEquals("10", frame.characterData.getPsychIssue(1));
        assertEquals("NoValue", frame.characterData.getPsychIssue(2));
        PsychDisorderPanel disorders = TabSteps.show(frame, "Psychology", 1);
        // With no first name the text says "Your character"; typing a first name on the Basics tab
        // updates it.
        assertEquals(text("Your character", "60") + text("Your character", "10"), disorders.suggestionArea.getText());
        TabSteps.type(((BasicInfoPanel) TabSteps.show(frame, "Basics", 0)).firstNameField, "Ann");
        assertEquals(text("Ann", "60") + text("Ann", "10"), disorders.suggestionArea.getText());

        TabSteps.select(frame, 1);
        assertEquals("", issues(worksheet));
        assertEquals("", disorders.suggestionArea.getText());
        // The second character gets code 50; after reopening, the first character is shown with
        // its two issues and the second keeps Acute Stress Disorder.
        add(worksheet, "50");
        TabSteps.reopen(frame, folder.newFile("issues.cwd"));
        assertEquals("Anxiety Disorders->Agoraphobia;Adjustment Disorders->Adjustment Disorder with Anxiety;",
                issues(worksheet));
        assertEquals(text("Ann", "60") + text("Ann", "10"), disorders.suggestionArea.getText());
        TabSteps.select(frame, 1);
        assertEquals("Anxiety Disorders->Acute Stress Disorder;", issues(worksheet));
        TabSteps.checkHelp(worksheet, "PsychDisorderChooser");
    }

    @Test
    public void disordersKeepTheirTextAndUseTheIssuesAsSuggestion() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        PsychDisorderPanel disorders = TabSteps.show(frame, "Psychology", 1);
        assertEquals("Psychological Disorders", TabSteps.title(frame));
        TabSteps.checkEditor(frame, disorders.textPane, () -> frame.characterData.psychDisorderText,
                folder.newFile("disorders.cwd"));
        add(TabSteps.show(frame, "Psychology", 0), "300");
        TabSteps.show(frame, "Psychology", 1);
        String expected = text("Your character", "300");
        // The toggle shows the suggestion area, and Use Suggestion appends that text to the end of
        // the editor.
        TabSteps.run(disorders.toggleButton::doClick);
        assertEquals(expected, disorders.suggestionArea.getText());
        TabSteps.press(disorders, "Use Suggestion");
        assertTrue(TabSteps.text(disorders.textPane).endsWith(expected));
        TabSteps.checkSpinner(disorders.questionSpinner);
        TabSteps.checkHelp(disorders, "PsychDisorderGeneral");
    }

    @Test
    public void furtherDevelopmentKeepsItsTextAndNotes() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        PsychDisorderNotesPanel further = TabSteps.show(frame, "Psychology", 2);
        assertEquals("Further Development", TabSteps.title(frame));
        TabSteps.checkEditor(frame, further.richEditor, () -> frame.characterData.psychDisorderDevelopment,
                folder.newFile("further.cwd"));
        TabSteps.checkNotes(further, further.notesArea, "psyquestions");
        TabSteps.checkHelp(further, "PsychDisorderFurtherDev");
    }

    @Test
    public void psychIssueListEndsWithNoValueAndIsKeptPerCharacter() throws Exception
    {
        MainFrame frame = TestProgram.start();
        cyraro.CharacterData data = frame.characterData;
        assertEquals("NoValue", data.getPsychIssue(0));
        data.setPsychIssue(0, "10");
        data.setPsychIssue(1, "20");
        // Setting an index that already holds a value replaces it, so slot 0 becomes 30.
        data.setPsychIssue(0, "30");
        assertEquals("30", data.getPsychIssue(0));
        assertEquals("20", data.getPsychIssue(1));
        assertEquals("NoValue", data.getPsychIssue(2));
        TabSteps.addCharacter(frame);
        assertEquals("NoValue", data.getPsychIssue(0));
        data.setPsychIssue(0, "40");
        TabSteps.select(frame, 0);
        assertEquals("30", data.getPsychIssue(0));
        // Index -1 with NoValue empties the list for the selected character only; the second
        // character keeps its 40.
        data.setPsychIssue(-1, "NoValue");
        assertEquals("NoValue", data.getPsychIssue(0));
        TabSteps.select(frame, 1);
        assertEquals("40", data.getPsychIssue(0));
        assertEquals("NoValue", data.getPsychIssue(1));
    }
}
