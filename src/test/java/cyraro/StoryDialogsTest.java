/*
 * Tests two story-mode dialogs through their real controls: the plot point generator, which shows
 * the selected node's note and proposes a point, and the plot points editor, whose saved text
 * reaches frame.pointsMap, points.dat and the story generator. Each test starts the program
 * through TestProgram, and closeWindows runs after each one.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Test;

import app.ui.StoryGeneratorPanel;

public class StoryDialogsTest
{
    @After
    public void closeWindows() throws Exception
    {
        // Disposing every window means the next test's start finds only its own new main frame
        // showing.
        TestProgram.stop();
    }

    private static String text(RichTextPane pane) throws Exception
    {
        Document document = pane.getDocument();
        // The RTF round trip can add line breaks around the text, so the plain text is trimmed
        // before it is compared.
        return document.getText(0, document.getLength()).trim();
    }

    @Test
    public void plotPointGeneratorProposesPointsAndOkPutsTheTextIntoTheNote() throws Exception
    {
        MainFrame frame = StoryOutlineTest.storyWithTemplate("3 Acts");
        TestProgram.onEdt(() -> {
            // In the 3 Acts outline, row 2 is Act One's first Scene (id 2), so the note set here
            // is the one the dialog shows as its current text.
            frame.storyTree.setSelectionRow(2);
            frame.setStoryText("{\\rtf1 Old idea\\par}");
            return null;
        });
        // A one-element array lets the dialog answer, a lambda, hand the proposed text back out.
        String[] proposed = new String[1];
        TestProgram.withDialog(() -> TestProgram.control(frame, "Plot Point Generator").doClick(), dialog -> {
            StoryElementDialog generator = (StoryElementDialog) dialog;
            try
            {
                assertEquals("Old idea", text(generator.currentText));
                TestProgram.press(dialog, "Climax");
                proposed[0] = text(generator.newText);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
            TestProgram.press(dialog, "OK");
        });
        boolean climax = false;
        // Only keys 90 to 99 of pointsMap are searched; the proposal passes if it equals any one
        // of them.
        for (int key = 90; key < 100; key++)
        {
            climax |= proposed[0].equals(frame.pointsMap.get(key));
        }
        assertTrue(climax);

        // The tree popup opens the same dialog; Cancel leaves the note as it is.
        JMenuItem popupItem = null;
        // The last popup item whose text matches is kept.
        for (Component component : CharacterNode.getPopupMenu().getComponents())
        {
            if (component instanceof JMenuItem && ((JMenuItem) component).getText().equals("Plot Point Generator"))
            {
                popupItem = (JMenuItem) component;
            }
        }
        TestProgram.withDialog(popupItem::doClick, dialog -> {
            TestProgram.press(dialog, "Set Up");
            TestProgram.press(dialog, "Cancel");
        });
        TestProgram.onEdt(() -> {
            // Selecting another row first records the scene's note under id 2, which must still
            // hold the proposal accepted with OK even though Set Up was pressed before Cancel.
            frame.storyTree.setSelectionRow(3);
            RichTextPane note = new RichTextPane();
            note.setRtfText((String) frame.characterData.nodeNotes.get(2));
            assertEquals(proposed[0], text(note));
            return null;
        });
    }

    @Test
    public void editedPlotPointsAreSavedAndTheStoryGeneratorDrawsThem() throws Exception
    {
        // Save overwrites points.dat in the working directory, so its bytes are kept here and
        // written back in finally, even when an assertion fails.
        Path points = Paths.get("points.dat");
        byte[] stored = Files.readAllBytes(points);
        try
        {
            MainFrame frame = TestProgram.start();
            TestProgram.onEdt(() -> {
                TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
                TestProgram.control(frame, "Edit Plot Points").doClick();
                PlotPointsDialog dialog = null;
                // The editor is not modal, so withDialog, which waits for a modal dialog, cannot
                // be used; the last showing PlotPointsDialog is taken instead.
                for (Window window : Window.getWindows())
                {
                    dialog = window instanceof PlotPointsDialog && window.isShowing() ? (PlotPointsDialog) window : dialog;
                }
                assertFalse(dialog.isModal());
                TestProgram.press(dialog, "Catalyst");
                TestProgram.press(dialog, "Set Up");
                // Every text field directly in the content pane gets the new text.
                for (Component component : dialog.getContentPane().getComponents())
                {
                    if (component instanceof JTextField)
                    {
                        ((JTextField) component).setText("Our Hero wakes in a lighthouse and the Bad Guy watches.");
                    }
                }
                TestProgram.press(dialog, "Save");
                TestProgram.press(dialog, "Close");
                assertFalse(dialog.isShowing());
                assertEquals("Our Hero wakes in a lighthouse and the Bad Guy watches.", frame.pointsMap.get(14));

                // The generator substitutes the names: "Our Hero wakes in a lighthouse and the Bad
                // Guy watches." becomes "Ann wakes in a lighthouse and Vex watches." loadFromModel
                // is called first so the panel picks up the new names.
                frame.characterData.heroName = "Ann";
                frame.characterData.badGuyName = "Vex";
                StoryGeneratorPanel generator = TestProgram.find(frame, StoryGeneratorPanel.class, null);
                generator.loadFromModel();
                TestProgram.press(generator, "Generate Story Points");
                assertEquals("Ann wakes in a lighthouse and Vex watches.", frame.characterData.point1Text);
                return null;
            });
            // points.dat is read back as a single serialized HashMap once the event-thread work is
            // finished.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("points.dat")))
            {
                assertEquals("Our Hero wakes in a lighthouse and the Bad Guy watches.", ((HashMap) in.readObject()).get(19));
            }
        }
        finally
        {
            Files.write(points, stored);
        }
    }
}
