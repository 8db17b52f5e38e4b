/*
 * Checks the main window right after TestProgram.start: character mode, a single placeholder
 * character, the Basic Information tab selected, and every save action disabled. It also checks
 * for a status bar label mentioning the trial version and a TrialDialog on screen. All checks run
 * on the event dispatch thread through onEdt, and @After stops the program so no window outlives
 * the test.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.jdesktop.swingx.JXStatusBar;

import org.junit.After;
import org.junit.Test;

public class StartTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    @Test
    public void mainWindowOpensInCharacterModeWithTheTrialDialog() throws Exception
    {
        MainFrame frame = TestProgram.start();

        TestProgram.onEdt(() -> {
            assertTrue(frame.characterMode);
            assertEquals(1, frame.characterListModel.getSize());
            assertEquals("Character Name", frame.characterListModel.getElementAt(0).toString());
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            assertEquals("Basic Information", tabs.getTitleAt(tabs.getSelectedIndex()));
            assertFalse(frame.saveButton.isEnabled());
            // Both the Save menu item and Save As must be disabled, along with the toolbar's save
            // button.
            assertFalse(frame.saveMenuItem.isEnabled() || frame.saveAsItem.isEnabled());
            JXStatusBar status = TestProgram.find(frame, JXStatusBar.class, null);
            assertTrue(TestProgram.find(status, JLabel.class, null).getText().contains("trial version"));
            // Among all the program's windows, a showing TrialDialog is enough to set the flag.
            boolean trialShown = false;
            for (Window window : Window.getWindows())
            {
                trialShown |= window instanceof TrialDialog && window.isShowing();
            }
            assertTrue(trialShown);
            return null;
        });
    }
}
