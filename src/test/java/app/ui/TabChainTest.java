/*
 * Walks the main window's tab chain with the Continue and Go Back buttons, then reaches every tab
 * through its sidebar section, checking the shown title at each stop against CHAIN. Each entry of
 * CHAIN is split at the colon into the sidebar section and the expected title. The program is
 * started inside the test and stopped after it, so every run begins on a fresh window.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import cyraro.MainFrame;
import cyraro.TestProgram;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

import org.junit.After;
import org.junit.Test;

public class TabChainTest
{
    /** The character tabs in the order Continue walks them, each with its sidebar button. */
    private static final List<String> CHAIN = Arrays.asList("Basics:Basic Information", "Basics:Appearance",
            "Enneagram:Health/Arc Direction", "Enneagram:Type Picker", "Enneagram:Subtype Picker",
            "Personality:Personality - General", "Personality:Character Flaw", "Personality:Further Development",
            "Psychology:Psychology", "Psychology:Psychological Disorders", "Psychology:Further Development",
            "Background:Childhood", "Background:Education/Work", "Background:Further Development",
            "Dialogue:Dialogue", "Dialogue:Further Development", "Relationships:Relationships",
            "Relationships:Relationships Generator", "Relationships:Further Development", "Story:Story Arc",
            "Story:Story Beats", "Story:Further Development", "Story:Scene Ideas", "Notes:Notes",
            "Character Pad:Character Pad");

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /**
     * Presses the named button on whichever panel is currently selected and returns the title
     * shown afterwards, so each call moves exactly one tab.
     */
    private static String step(MainFrame frame, String button) throws Exception
    {
        TabSteps.press((JComponent) TabSteps.selected(frame), button);
        return TabSteps.title(frame);
    }

    @Test
    public void continueAndGoBackWalkEveryTabInOrderAndTheSidebarReachesEach() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.show(frame, "Basics", 0);
        for (int tab = 0; tab < CHAIN.size(); tab++)
        {
            // The modulo makes the chain wrap: when tab is 24, (24 + 1) % 25 is 0, so Continue
            // from Character Pad is expected to land on Basic Information again.
            assertEquals(CHAIN.get((tab + 1) % CHAIN.size()).split(":")[1], step(frame, "Continue"));
        }
        assertEquals("Basic Information", TabSteps.title(frame));
        // The walk starts on the first tab, so the first Go Back is expected to wrap to the last
        // entry, Character Pad, and the last press to reach Basic Information.
        for (int tab = CHAIN.size() - 1; tab >= 0; tab--)
        {
            assertEquals(CHAIN.get(tab).split(":")[1], step(frame, "Go Back"));
        }
        int index = 0;
        for (int tab = 0; tab < CHAIN.size(); tab++)
        {
            String[] parts = CHAIN.get(tab).split(":");
            // The index counts position within one sidebar section and resets to 0 when the prefix
            // changes, e.g. Type Picker follows another Enneagram entry and gets 1, while
            // Psychology follows a Personality entry and gets 0; the repeated Further Development
            // titles are told apart by their section prefix.
            index = tab > 0 && CHAIN.get(tab - 1).startsWith(parts[0] + ":") ? index + 1 : 0;
            TabSteps.show(frame, parts[0], index);
            assertEquals(parts[1], TabSteps.title(frame));
        }
    }
}
