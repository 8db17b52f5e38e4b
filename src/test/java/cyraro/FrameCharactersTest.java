/*
 * Drives a started program's main frame to check the character list, the character picture and the
 * moves between tabs. Most steps run as one task on the event thread through TestProgram.onEdt, so
 * the list model, the editors and frame.characterData are read without events in between. Steps
 * that open a modal dialog go through withDialog, which takes the action that opens the dialog and
 * a handler for that dialog. The assertions read both the visible controls and characterData, so
 * they check that the screen and the stored data agree.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Test;

/** F7-F9: the character list, the picture and the navigation between tabs. */
public class FrameCharactersTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /** F7: add, rename, move up, switch and delete; each character keeps its own text. */
    @Test
    public void addRenameMoveUpSwitchAndDelete() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            // The program starts with one character. Naming it gives the list entry "Ann Lee".
            typeName(frame, "Ann", "Lee");
            TestProgram.editor(frame, "Basics2").replaceSelection("Ann's eyes.");
            TestProgram.menu(frame, "Character", "Add Character").doClick();
            // The added character shows the default name and is selected, so the next name and
            // text go to it.
            assertEquals("[Ann Lee, Character Name]", frame.characterListModel.toString());
            // With an empty last name the entry is just "Bob", with no trailing space, as the
            // later list check shows.
            typeName(frame, "Bob", "");
            TestProgram.editor(frame, "Basics2").replaceSelection("Bob's eyes.");

            // Moving the selected second character up swaps it to index 0 and keeps it selected,
            // so the editor still shows its text.
            TestProgram.menu(frame, "Character", "Move Character Up").doClick();
            assertEquals("[Bob, Ann Lee]", frame.characterListModel.toString());
            assertEquals("Bob's eyes.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            // Selecting index 1 loads that character into characterData and its text into the
            // editor.
            frame.characterList.setSelectedIndex(1);
            assertEquals("Ann", frame.characterData.firstName);
            assertEquals("Ann's eyes.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            frame.characterList.setSelectedIndex(0);
            assertEquals("Bob's eyes.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            return null;
        });

        // Deleting opens a Yes/No confirmation while more than one character is left.
        Runnable delete = () -> TestProgram.menu(frame, "Character", "Delete Character").doClick();
        TestProgram.withDialog(delete, dialog -> TestProgram.press(dialog, "No"));
        assertEquals(2, frame.characterListModel.getSize());
        // Yes removes the selected character at index 0, leaving the other one selected with its
        // own text.
        TestProgram.withDialog(delete, dialog -> TestProgram.press(dialog, "Yes"));
        TestProgram.onEdt(() -> {
            assertEquals("[Ann Lee]", frame.characterListModel.toString());
            assertEquals("Ann's eyes.", TestProgram.text(TestProgram.editor(frame, "Basics2")));
            // The last character is kept.
            delete.run();
            assertEquals("[Ann Lee]", frame.characterListModel.toString());
            return null;
        });
    }

    /** F8: the picture chooser offers the picture filter; the chosen image shows scaled to 90x90. */
    @Test
    public void chosenPictureShowsScaled() throws Exception
    {
        // The file sits in the working directory. Its absolute path is what picturePath is
        // compared with.
        File image = new File("frame-picture.png").getAbsoluteFile();
        // The picture is 200x100, red on the left half and blue on the right. Scaled to 90 wide,
        // the halves meet at x 45, so x 10 reads red and x 80 reads blue.
        BufferedImage drawn = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = drawn.getGraphics();
        graphics.setColor(Color.RED);
        graphics.fillRect(0, 0, 100, 100);
        graphics.setColor(Color.BLUE);
        graphics.fillRect(100, 0, 100, 100);
        ImageIO.write(drawn, "png", image);
        MainFrame frame = TestProgram.start();
        // A synthetic single left click at (5,5), dispatched straight to the label, so no real
        // mouse is needed.
        Runnable click = () -> frame.pictureLabel.dispatchEvent(new MouseEvent(frame.pictureLabel,
                MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));

        TestProgram.withDialog(click, dialog -> {
            JFileChooser chooser = TestProgram.find(dialog, JFileChooser.class, null);
            // The picture filter is expected second among the choosable filters.
            FileFilter pictures = chooser.getChoosableFileFilters()[1];
            // An upper-case ".JPEG" name passes too; the file need not exist for the filter.
            assertTrue(pictures.accept(image) && pictures.accept(new File("x.JPEG")));
            assertFalse(pictures.accept(new File("notes.dat")));
            assertEquals("PNG Image", chooser.getFileView().getTypeDescription(image));
            TestProgram.choose(dialog, image);
        });
        // Choosing the image stores its path and turns on displayPicture.
        assertEquals(image.getPath(), frame.characterData.picturePath);
        assertTrue(frame.characterData.displayPicture);
        assertEquals(Color.RED.getRGB(), pixel(frame.pictureLabel.getIcon(), 10));
        assertEquals(Color.BLUE.getRGB(), pixel(frame.pictureLabel.getIcon(), 80));

        // Closing the chooser with no file (null) must leave the stored path as it was.
        TestProgram.withDialog(click, dialog -> TestProgram.choose(dialog, null));
        assertEquals(image.getPath(), frame.characterData.picturePath);
        // An unreadable picture shows the generic one.
        TestProgram.onEdt(() -> {
            // The path is set directly and the picture redrawn without the chooser.
            frame.characterData.picturePath = "no-such.png";
            frame.updatePicture();
            assertFalse(pixel(frame.pictureLabel.getIcon(), 10) == Color.RED.getRGB());
            return null;
        });
    }

    /** F9: the sidebar buttons show their tab sets; Continue walks every tab, Go Back walks back. */
    @Test
    public void sidebarAndContinueGoBackChain() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            // Each pair is a sidebar button and the tab titles it shows, joined with "|".
            String[][] sets = { { "Enneagram", "Health/Arc Direction|Type Picker|Subtype Picker" },
                { "Psychology", "Psychology|Psychological Disorders|Further Development" },
                { "Story", "Story Arc|Story Beats|Further Development|Scene Ideas" },
                { "Character Pad", "Character Pad" }, { "Basics", "Basic Information|Appearance" } };
            for (String[] set : sets)
            {
                TestProgram.press(frame, set[0]);
                List<String> titles = new ArrayList<>();
                for (int n = 0; n < tabs.getTabCount(); n++)
                {
                    titles.add(tabs.getTitleAt(n));
                }
                assertEquals(set[1], String.join("|", titles));
            }
            // The 25 titles of the Continue chain, starting after "Basic Information", the first
            // tab of the Basics set pressed last above. The chain ends on "Basic Information"
            // again, so it is a loop. "Further Development" repeats, so the lists are compared by
            // position.
            List<String> chain = Arrays.asList("Appearance", "Health/Arc Direction", "Type Picker",
                    "Subtype Picker", "Personality - General", "Character Flaw", "Further Development",
                    "Psychology", "Psychological Disorders", "Further Development", "Childhood",
                    "Education/Work", "Further Development", "Dialogue", "Further Development", "Relationships",
                    "Relationships Generator", "Further Development", "Story Arc", "Story Beats",
                    "Further Development", "Scene Ideas", "Notes", "Character Pad", "Basic Information");
            List<String> forward = new ArrayList<>();
            List<String> back = new ArrayList<>();
            for (int step = 0; step < chain.size(); step++)
            {
                // tabs was found once and still gives the right titles after the sets change, so
                // it is the same tabbed pane refilled. Continue is looked up in whichever panel is
                // selected now.
                TestProgram.press((Container) tabs.getSelectedComponent(), "Continue");
                forward.add(tabs.getTitleAt(tabs.getSelectedIndex()));
            }
            for (int step = 0; step < chain.size(); step++)
            {
                // The current title is put at the front before each Go Back. The first step adds
                // "Basic Information"; the last adds "Appearance" and returns to "Basic
                // Information", so back ends up in chain order.
                back.add(0, tabs.getTitleAt(tabs.getSelectedIndex()));
                TestProgram.press((Container) tabs.getSelectedComponent(), "Go Back");
            }
            assertEquals(chain, forward);
            assertEquals(chain, back);
            return null;
        });
    }

    /** Types the names into the first two fields of Basic Information, as the user does. */
    private static void typeName(MainFrame frame, String first, String last)
    {
        // Only direct children of basicInfoPanel are searched; the first two text fields in
        // component order are taken as first and last name.
        List<JTextField> fields = new ArrayList<>();
        for (Component component : frame.basicInfoPanel.getComponents())
        {
            if (component instanceof JTextField)
            {
                fields.add((JTextField) component);
            }
        }
        // replaceSelection inserts at the caret as typing does, and fires the fields' document
        // listeners.
        fields.get(0).replaceSelection(first);
        fields.get(1).replaceSelection(last);
    }

    /**
     * Paints the icon at the origin of a 90x90 image, checks the icon is 90 wide, and returns the
     * colour at x on row 45, the vertical middle.
     */
    private static int pixel(Icon icon, int x)
    {
        BufferedImage painted = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = painted.getGraphics();
        icon.paintIcon(null, graphics, 0, 0);
        graphics.dispose();
        assertEquals(90, icon.getIconWidth());
        return painted.getRGB(x, 45);
    }
}
