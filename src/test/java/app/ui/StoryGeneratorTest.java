/*
 * Drives the story generator panel in story mode. The test types names into its editable combo
 * boxes and generates nine points, checking each against the ten candidates that frame.pointsMap
 * holds for that point. It then checks point locking and builds outlines with the full and basic
 * plot handlers. The helpers read the outline straight from characterData's treeNodes and
 * nodeNotes maps, and every step runs on the Swing thread through TestProgram.onEdt.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import cyraro.MainFrame;
import cyraro.TestProgram;

public class StoryGeneratorTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /**
     * postActionEvent fires the field's action listeners, so the combo box handles the typed name
     * as if Enter had been pressed.
     */
    private static void typeName(JComboBox box, String name)
    {
        JTextField editor = (JTextField) box.getEditor().getEditorComponent();
        editor.setText(name);
        editor.postActionEvent();
    }

    /** The outline's node names in order. */
    private static List<String> names(MainFrame frame)
    {
        List<String> names = new ArrayList<>();
        // The loop count assumes four map entries per node. Node n's name sits at key n*10+1, so
        // node 2's name is at key 21.
        for (int n = 0; n < frame.characterData.treeNodes.size() / 4; n++)
        {
            names.add((String) frame.characterData.treeNodes.get(n * 10 + 1));
        }
        return names;
    }

    /** The note of the node with that name. */
    private static String note(MainFrame frame, String name)
    {
        HashMap nodes = frame.characterData.treeNodes;
        // An unknown name gives n = -1 and key -8, which holds nothing, so parseInt(null) throws
        // NumberFormatException.
        int n = names(frame).indexOf(name);
        // Key n*10+2 holds the node's note index as a string, which is looked up in nodeNotes.
        return (String) frame.characterData.nodeNotes.get(Integer.parseInt((String) nodes.get(n * 10 + 2)));
    }

    @Test
    public void generateFillsTheUnlockedPointsWithTheNamesAndTheDoneButtonsBuildThePlot() throws Exception
    {
        MainFrame frame = StoryTabsTest.storyMode();
        // The lambda returns null because onEdt takes a value-returning task.
        TestProgram.onEdt(() -> {
            StoryGeneratorPanel panel = TestProgram.find(frame, StoryGeneratorPanel.class, null);
            typeName(panel.heroComboBox, "Ann");
            typeName(panel.badGuyComboBox, "Vex");
            typeName(panel.loveInterestComboBox, "Sam");
            // Opening a list again keeps the typed hero and the chosen bad guy.
            TestProgram.find(frame, JTabbedPane.class, null).setSelectedComponent(panel);
            panel.badGuyComboBox.showPopup();
            // Choosing index 1 replaces the typed "Vex", as the assertion on badGuyName below
            // shows.
            panel.badGuyComboBox.setSelectedIndex(1);
            for (JComboBox box : new JComboBox[] { panel.heroComboBox, panel.badGuyComboBox })
            {
                box.showPopup();
                box.hidePopup();
            }
            // The hero keeps its typed name, while the bad guy now holds the list entry chosen
            // above.
            assertEquals("Ann", frame.characterData.heroName);
            assertEquals("Character Name", frame.characterData.badGuyName);
            // The structure chosen here sets the act labels checked after generating.
            panel.structureComboBox.setSelectedItem("4 Acts");
            TestProgram.press(panel, "Generate Story Points");
            JTextArea[] areas = { panel.point1Area, panel.point2Area, panel.point3Area, panel.point4Area,
                panel.point5Area, panel.point6Area, panel.point7Area, panel.point8Area, panel.point9Area };
            // Point p draws from keys p*10 to p*10+9; point 3, for example, uses keys 30 to 39.
            // Each candidate goes through substituteNames, so the shown text must equal one of
            // them and contain no "Our Hero".
            for (int point = 1; point <= 9; point++)
            {
                List<String> block = new ArrayList<>();
                for (int key = point * 10; key < point * 10 + 10; key++)
                {
                    block.add(panel.substituteNames((String) frame.pointsMap.get(key)));
                }
                assertTrue(block.contains(areas[point - 1].getText()));
                assertTrue(!areas[point - 1].getText().contains("Our Hero"));
            }
            // With four acts, the seventh act label reads "Act Four".
            assertEquals("Act Four", panel.actLabel7.getText());

            // Locking point 1 must survive a second generation, while the unlocked point 2 gets
            // new text. The lock is also stored in characterData as the string "true".
            panel.lockPoint1Box.doClick();
            String locked = panel.point1Area.getText();
            String unlocked = panel.point2Area.getText();
            TestProgram.press(panel, "Generate Story Points");
            assertEquals(locked, panel.point1Area.getText());
            assertNotEquals(unlocked, panel.point2Area.getText());
            assertEquals("true", frame.characterData.point1Locked);

            // The handler is called directly with a null event. With "4 Acts" the outline gets 21
            // nodes, and points 1 and 9 become the notes of their nodes.
            StoryGeneratorPanel.fullPlotButtonActionPerformed(panel, null);
            assertEquals("Act Four", names(frame).get(17));
            assertEquals(21, names(frame).size());
            assertEquals(panel.point1Area.getText(), note(frame, "Set Up: 3-4 Scenes"));
            assertEquals(panel.point9Area.getText(), note(frame, "Climax: 3-7 Scenes"));

            // Switching to "8 Sequences" and using the basic plot rebuilds the outline with 18
            // nodes, putting point 2 into the "Catalyst" note.
            panel.structureComboBox.setSelectedItem("8 Sequences");
            StoryGeneratorPanel.basicPlotButtonActionPerformed(panel, null);
            assertEquals("Sequence Eight", names(frame).get(16));
            assertEquals(18, names(frame).size());
            assertEquals(panel.point2Area.getText(), note(frame, "Catalyst"));
            return null;
        });
    }
}
