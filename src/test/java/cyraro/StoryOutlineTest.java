/*
 * Tests the story outline in story mode: the mode switch, the templates, the tree popup actions,
 * editing, drag and drop, and saving and reopening. The outline is checked through
 * characterData.treeNodes, which holds four entries per node and is read back in row order by
 * records, and notes are checked through nodeNotes, keyed by node id. storyWithTemplate and popup
 * press the real controls, tree work runs on the event thread through TestProgram.onEdt, and
 * confirmations are answered through withDialog.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXStatusBar;
import org.junit.After;
import org.junit.Test;

public class StoryOutlineTest
{
    @After
    public void closeWindows() throws Exception
    {
        // Disposing every window lets the next test's start find only its own new main frame.
        TestProgram.stop();
    }

    /** Starts the program, switches to story mode and applies the template (answering Yes). */
    static MainFrame storyWithTemplate(String template) throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            return null;
        });
        // The template asks for confirmation in a modal dialog, so it is clicked through
        // withDialog and answered Yes.
        TestProgram.withDialog(() -> TestProgram.control(frame, template).doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
        return frame;
    }

    /** The outline records in order, as "name/id/level/status". */
    static List<String> records(MainFrame frame)
    {
        // Node n keeps name, id, level and status under keys n*10+1 to n*10+4, so the node count
        // is size/4; for 4 Acts, 68 entries give 17 nodes, and node 1's name sits at key 11.
        HashMap nodes = frame.characterData.treeNodes;
        List<String> records = new ArrayList<>();
        for (int n = 0; n < nodes.size() / 4; n++)
        {
            records.add(nodes.get(n * 10 + 1) + "/" + nodes.get(n * 10 + 2) + "/" + nodes.get(n * 10 + 3) + "/"
                    + nodes.get(n * 10 + 4));
        }
        return records;
    }

    /** Right-clicks the row (which selects it and shows the popup), then chooses the item. */
    static void popup(StoryOutlineTree tree, int row, String item)
    {
        Rectangle bounds = tree.getRowBounds(row);
        // A button-3 press with popupTrigger set, 5 pixels inside the row, selects the row and
        // opens the popup; the popup is hidden before the item is clicked, and when no item has
        // that text nothing is clicked.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                bounds.x + 5, bounds.y + 5, 1, true, MouseEvent.BUTTON3));
        CharacterNode.getPopupMenu().setVisible(false);
        for (Component component : CharacterNode.getPopupMenu().getComponents())
        {
            if (component instanceof JMenuItem && ((JMenuItem) component).getText().equals(item))
            {
                ((JMenuItem) component).doClick();
                return;
            }
        }
    }

    @Test
    public void switchModeSwapsTheLeftPaneTabsMenusAndStatus() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            JXStatusBar status = TestProgram.find(frame, JXStatusBar.class, null);
            // The first click enters story mode and the second click returns to character mode;
            // the tabs, menus and status label are checked after each.
            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            assertFalse(frame.characterMode);
            assertSame(frame.storyModeSplitPane, frame.leftScroll.getViewport().getView());
            assertEquals(5, tabs.getTabCount());
            assertEquals("Story Element", tabs.getTitleAt(tabs.getSelectedIndex()));
            assertEquals("Full Story", tabs.getTitleAt(1));
            assertEquals("Scene Ideas", tabs.getTitleAt(4));
            assertTrue(frame.storyMenu.isEnabled());
            assertFalse(frame.characterMenu.isEnabled());
            assertTrue(((JLabel) status.getComponent(0)).getText().startsWith("Story Mode"));

            TestProgram.control(frame, "Switch Between Character and Story Modes").doClick();
            assertTrue(frame.characterMode);
            assertSame(frame.characterSplitPane, frame.leftScroll.getViewport().getView());
            assertEquals("Basic Information", tabs.getTitleAt(tabs.getSelectedIndex()));
            assertFalse(frame.storyMenu.isEnabled());
            assertTrue(frame.characterMenu.isEnabled());
            assertTrue(((JLabel) status.getComponent(0)).getText().startsWith("Character Mode"));
            return null;
        });
    }

    @Test
    public void templatesBuildTheirActsAndSequencesAsFourKeyRecords() throws Exception
    {
        // 4 Acts gives the title plus four acts of three scenes each, 1 + 4*4 = 17 nodes; ids
        // follow row order, so the acts have ids 1, 5, 9 and 13.
        MainFrame frame = storyWithTemplate("4 Acts");
        List<String> records = records(frame);
        assertEquals(17, records.size());
        assertEquals(68, frame.characterData.treeNodes.size());
        assertEquals("Story Title/0/1/0", records.get(0));
        assertEquals("Act One/1/2/0", records.get(1));
        assertEquals("Scene/2/3/0", records.get(2));
        assertEquals("Act Four/13/2/0", records.get(13));

        // 10 Sequences replaces the outline with 1 + 10*4 = 41 nodes, and nodeNotes also holds 41
        // entries, one per node.
        TestProgram.withDialog(() -> TestProgram.control(frame, "10 Sequences").doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
        records = records(frame);
        assertEquals(41, records.size());
        assertEquals("Sequence 1/1/2/0", records.get(1));
        assertEquals("Sequence 10/37/2/0", records.get(37));
        assertEquals("Scene/40/3/0", records.get(40));
        assertEquals(41, frame.characterData.nodeNotes.size());

        // 3 Acts gives 1 + 3*4 = 13 nodes, and 13 tree rows means every node is expanded.
        TestProgram.withDialog(() -> TestProgram.control(frame, "3 Acts").doClick(),
                dialog -> TestProgram.press(dialog, "Yes"));
        records = records(frame);
        assertEquals(13, records.size());
        assertEquals("Act Three/9/2/0", records.get(9));
        assertEquals(13, (int) TestProgram.onEdt(() -> frame.storyTree.getRowCount()));
    }

    @Test
    public void popupAndEditNodeChangeTheOutlineAndDeleteDropsEveryNoteBelow() throws Exception
    {
        MainFrame frame = storyWithTemplate("3 Acts");
        StoryOutlineTree tree = frame.storyTree;
        TestProgram.onEdt(() -> {
            // New Child under Act One's first Scene: a fourth level, opened for editing.
            popup(tree, 2, "New Child");
            assertTrue(tree.isEditing());
            tree.stopEditing();
            assertEquals("New Item/13/4/0", records(frame).get(3));
            tree.setSelectionRow(3);
            frame.setStoryText("{\\rtf1 Deep note\\par}");
            // Below the deepest level nothing is added.
            popup(tree, 3, "New Child");
            assertFalse(tree.isEditing());
            assertEquals(14, records(frame).size());

            // Moving the first node up changes nothing; moving it down swaps it with Act Two.
            popup(tree, 1, "Move Up");
            assertEquals("Act One/1/2/0", records(frame).get(1));
            popup(tree, 1, "Move Down");
            assertEquals("Act Two/5/2/0", records(frame).get(1));
            assertEquals("Act One/1/2/0", records(frame).get(5));
            popup(tree, tree.getRowCount() - 1, "Move Down");
            assertEquals("Scene/12/3/0", records(frame).get(13));

            // Row 2 is now Scene 6 and row 3 is Scene 7; Done sets status 2 and Temp Scene sets
            // status 8.
            popup(tree, 2, "Done");
            popup(tree, 3, "Temp Scene");
            assertEquals("Scene/6/3/2", records(frame).get(2));
            assertEquals("Scene/7/3/8", records(frame).get(3));

            // Row 5 is Act One; editNodeActionPerformed is called with a null event, and the
            // editor's text field is looked up inside the tree.
            tree.setSelectionRow(5);
            MainFrame.editNodeActionPerformed(frame, null);
            TestProgram.find(tree, JTextField.class, null).setText("Renamed Act");
            tree.stopEditing();
            assertEquals("Renamed Act/1/2/0", records(frame).get(5));
            return null;
        });

        // Deleting Act One removes five nodes (1, 2, 3, 4 and the child 13), leaving 9; Act Three
        // moves up to row 5, and the notes of all five ids, the deep note included, are gone.
        TestProgram.withDialog(() -> popup(tree, 5, "Delete"), dialog -> TestProgram.press(dialog, "Yes"));
        assertEquals(9, records(frame).size());
        assertEquals("Act Three/9/2/0", records(frame).get(5));
        for (int id : new int[] { 1, 2, 3, 4, 13 })
        {
            assertFalse(frame.characterData.nodeNotes.containsKey(id));
        }
    }

    @Test
    public void dropMovesTheNodeUnderTheTargetWithinTheLevelLimit() throws Exception
    {
        MainFrame frame = storyWithTemplate("3 Acts");
        StoryOutlineTree tree = frame.storyTree;
        TestProgram.onEdt(() -> {
            // Scene 2 leaves Act One and becomes Act Three's last child, so Act Three moves up to
            // row 8 and the scene lands at row 12, after scenes 10 to 12.
            tree.setSelectionRow(2);
            assertFalse(drop(tree, 9));
            assertEquals("Act Three/9/2/0", records(frame).get(8));
            assertEquals("Scene/2/3/0", records(frame).get(12));

            // A node cannot go under its own child.
            tree.setSelectionRow(1);
            assertTrue(drop(tree, 2));
            assertEquals("Act One/1/2/0", records(frame).get(1));

            // Act One, once a Scene of it has a child, would push that child below the fourth level.
            popup(tree, 2, "New Child");
            tree.stopEditing();
            tree.setSelectionRow(1);
            assertTrue(drop(tree, 5));
            assertEquals("New Item/13/4/0", records(frame).get(3));

            // Over empty space the drag is refused, so no drop comes without a node under it.
            boolean[] rejected = new boolean[1];
            // The point 2 pixels above the tree's bottom edge lies below the last row; the
            // anonymous event subclass records the rejectDrag call.
            tree.dragOver(new DropTargetDragEvent(tree.getDropTarget().getDropTargetContext(),
                    new Point(5, tree.getHeight() - 2), DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE)
            {
                @Override
                public void rejectDrag()
                {
                    rejected[0] = true;
                }
            });
            assertTrue(rejected[0]);
            assertNull(tree.getPathForLocation(5, tree.getHeight() - 2));
            return null;
        });
    }

    /** Drops the selected node on the row; true when the drop was rejected. */
    private static boolean drop(StoryOutlineTree tree, int row)
    {
        Rectangle bounds = tree.getRowBounds(row);
        boolean[] rejected = new boolean[1];
        // The overrides stub out the transfer data and the accept and complete calls, so the only
        // effect recorded is a rejectDrop call, which is what the method returns.
        tree.drop(new DropTargetDropEvent(tree.getDropTarget().getDropTargetContext(),
                new Point(bounds.x + 5, bounds.y + 5), DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE)
        {
            @Override
            public Transferable getTransferable()
            {
                return null;
            }

            @Override
            public void acceptDrop(int action)
            {
            }

            @Override
            public void rejectDrop()
            {
                rejected[0] = true;
            }

            @Override
            public void dropComplete(boolean success)
            {
            }
        });
        return rejected[0];
    }

    @Test
    public void outlineAndNotesSurviveSaveAndReopenAndSelectionSwapsTheNote() throws Exception
    {
        MainFrame frame = storyWithTemplate("4 Acts");
        StoryOutlineTree tree = frame.storyTree;
        File file = new File(Files.createTempDirectory("story").toFile(), "story.cwd");
        TestProgram.onEdt(() -> {
            // Selecting row 2 stores Act One's note and shows the scene's note in its place; the
            // child added under the scene takes id 17, the next after the template's ids 0 to 16.
            tree.setSelectionRow(1);
            frame.setStoryText("{\\rtf1 Act one note\\par}");
            tree.setSelectionRow(2);
            assertFalse(frame.storyPanel.getText().contains("Act one note"));
            frame.setStoryText("{\\rtf1 Scene note\\par}");
            StoryOutlineTree.addChildNode(tree, tree.selectedNode);
            tree.stopEditing();
            tree.setSelectionRow(1);
            assertTrue(frame.storyPanel.getText().contains("Act one note"));
            assertTrue(((String) frame.characterData.nodeNotes.get(2)).contains("Scene note"));

            // While no node is selected the outline is not recorded; the next selection resumes it.
            tree.clearSelection();
            assertTrue(tree.updating);
            tree.setSelectionRow(1);
            assertFalse(tree.updating);
            return null;
        });
        List<String> outline = records(frame);
        // The notes are copied before the document is cleared and reopened, so they can be
        // compared with what openFile loads.
        HashMap notes = new HashMap(frame.characterData.nodeNotes);
        TestProgram.onEdt(() -> {
            frame.characterData.fileLocation = file.getPath();
            frame.characterData.save();
            // After newDocument the root has no children, so the rows checked after openFile come
            // from the file.
            frame.characterData.newDocument();
            assertEquals(0, tree.getRootNode().getChildCount());
            frame.characterData.openFile(file.getPath());
            return null;
        });
        assertEquals(outline, records(frame));
        assertEquals("New Item/17/4/0", outline.get(3));
        assertEquals(notes, frame.characterData.nodeNotes);
        TestProgram.onEdt(() -> {
            // 18 rows are the 17 template nodes plus the added child, all expanded, and row 2
            // still shows the scene's note.
            assertEquals(18, tree.getRowCount());
            tree.setSelectionRow(2);
            assertTrue(frame.storyPanel.getText().contains("Scene note"));
            return null;
        });
    }
}
