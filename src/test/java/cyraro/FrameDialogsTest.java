/*
 * Checks the frame's dialogs and options on a started program: writing mode, the idea catcher, the
 * default font, colour schemes, help, the licence key and About. Most tests load the sample
 * character or keep the start document and open a dialog through a menu path or a static action
 * method of MainFrame. They then read back the frame's editors, characterData, or the user
 * Preferences node for MainFrame's package. The help-set test reads no UI: it scans the main
 * sources for showHelp calls and checks each topic id against the help set. Helpers find a showing
 * window, the topic of a newly opened JHelp window, and a nested button by its tooltip.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.help.HelpSet;
import javax.help.JHelp;
import javax.help.Map;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;

/** F15-F20: writing mode, the idea catcher, the options, help, the licence key and About. */
public class FrameDialogsTest
{
    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /** F15: Writing Mode edits any section of any character and marks the document modified. */
    @Test
    public void writingModeEditsAnySectionOfAnyCharacter() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // The Writing Mode click returns while its dialog shows, so the dialog is driven in the
        // same event-thread task.
        TestProgram.onEdt(() -> {
            // The sample gives at least two characters, so indices 0 and 1 below both exist.
            TestProgram.menu(frame, "Help", "Sample Character").doClick();
            TestProgram.menu(frame, "Tools", "Writing Mode").doClick();
            // The main frame is hidden while writing mode is open and shown again on Close.
            assertFalse(frame.isVisible());
            WritingModeDialog dialog = (WritingModeDialog) showing(WritingModeDialog.class);
            JComboBox sections = null;
            // The section combo is taken as the other JComboBox among the content pane's direct
            // children. The loop keeps the last such one.
            for (Component component : dialog.getContentPane().getComponents())
            {
                sections = component instanceof JComboBox && component != dialog.characterCombo ? (JComboBox) component
                        : sections;
            }
            // One editor serves every character and section. Its text follows the two combos, so
            // the combos are set before each insert.
            RichTextPane editor = TestProgram.find(dialog, RichTextPane.class, null);
            dialog.characterCombo.setSelectedIndex(1);
            sections.setSelectedItem("Notes");
            editor.replaceSelection("Silas in writing mode.");
            dialog.characterCombo.setSelectedIndex(0);
            sections.setSelectedItem("Personality: Flaw");
            editor.replaceSelection("Nora in writing mode.");
            assertTrue(frame.characterData.modified);
            TestProgram.press(dialog, "Close");

            assertTrue(frame.isVisible());
            // Pers2 is the flaw editor of character 0, still selected. The inserted text comes
            // first, so it went in at the start of the existing text.
            assertTrue(TestProgram.text(TestProgram.editor(frame, "Pers2")).startsWith("Nora in writing mode."));
            frame.characterList.setSelectedIndex(1);
            // The exact match shows character 1's Notes held nothing before the insert.
            assertEquals("Silas in writing mode.", TestProgram.text(TestProgram.editor(frame, "Notes")));
            return null;
        });
    }

    /** F16: the Idea Catcher appends to Scene Ideas in both views; Cancel adds nothing. */
    @Test
    public void ideaCatcherAppendsToSceneIdeas() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            TestProgram.menu(frame, "Help", "Sample Character").doClick();
            return null;
        });
        // Read after the previous event-thread task finished loading the sample.
        String before = frame.characterData.sceneIdeas;
        // The static action is called with the frame and a null event, as the Idea Catcher button
        // would.
        TestProgram.withDialog(() -> MainFrame.ideaCatcherButtonActionPerformed(frame, null), dialog -> {
            ((SceneIdeaDialog) dialog).ideaArea.setText("Never mind.");
            TestProgram.press(dialog, "Cancel");
        });
        assertEquals(before, frame.characterData.sceneIdeas);
        TestProgram.withDialog(() -> MainFrame.ideaCatcherButtonActionPerformed(frame, null), dialog -> {
            ((SceneIdeaDialog) dialog).ideaArea.setText("A storm cuts the power.");
            TestProgram.press(dialog, "Add It");
        });
        TestProgram.onEdt(() -> {
            // The sample's ideas begin with "A lantern signal", so the new idea is appended at the
            // end. The character view (Story4) and the Story set's panel must both show it.
            String characterView = TestProgram.text(TestProgram.editor(frame, "Story4"));
            assertTrue(characterView.startsWith("A lantern signal"));
            assertTrue(characterView.endsWith("A storm cuts the power."));
            String storyView = TestProgram.text(TestProgram.find(frame.sceneIdeasPanel, RichTextPane.class, null));
            assertTrue(storyView.endsWith("A storm cuts the power."));
            assertTrue(frame.characterData.sceneIdeas.contains("A storm cuts the power."));
            return null;
        });
    }

    /** F17: the default font goes to the preferences and the editors; Cancel keeps the old one. */
    @Test
    public void defaultFontIsUsedByTheEditors() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // The "none" default tells a missing key apart from any saved font name.
        Preferences prefs = Preferences.userNodeForPackage(MainFrame.class);
        Runnable open = () -> TestProgram.menu(frame, "Tools", "Options", "Default Font").doClick();
        TestProgram.withDialog(open, dialog -> {
            ((FontDialog) dialog).fontCombo.setSelectedItem("Serif");
            TestProgram.press(dialog, "Cancel");
        });
        // Cancel writes nothing, even though a font was selected.
        assertEquals("none", prefs.get("defaultFontName", "none"));
        TestProgram.withDialog(open, dialog -> {
            ((FontDialog) dialog).fontCombo.setSelectedItem("Serif");
            ((FontDialog) dialog).sizeCombo.setSelectedItem("20");
            TestProgram.press(dialog, "OK");
        });
        // Font equality compares name, style and size, so Serif plain 20 must match exactly.
        Font chosen = new Font("Serif", Font.PLAIN, 20);
        assertEquals("Serif", prefs.get("defaultFontName", "none"));
        assertEquals(20, prefs.getInt("defaultFontSize", 0));
        assertEquals(chosen, TestProgram.onEdt(() -> TestProgram.editor(frame, "Basics2").getFont()));

        // The next start makes every editor with it.
        MainFrame next = TestProgram.restart();
        // A different editor, on the frame built by restart, gets the same font from the
        // preferences.
        assertEquals(chosen, TestProgram.onEdt(() -> TestProgram.editor(next, "Notes").getFont()));
    }

    /** F18: scheme 0 is the plain look, schemes 1-10 apply their theme files; Cancel changes nothing. */
    @Test
    public void colorSchemesApplyTheirThemeFiles() throws Exception
    {
        MainFrame frame = TestProgram.start();
        Preferences prefs = Preferences.userNodeForPackage(MainFrame.class);
        // The colour the Metal look gives before any scheme is chosen; scheme 0 must bring it
        // back.
        Color plain = MetalLookAndFeel.getPrimaryControlDarkShadow();
        // Scheme n reads themes[n - 1]; for example scheme 4 reads LightGrey.theme.
        String[] themes = { "Calm", "CoolBlue", "Snow", "LightGrey", "Teal", "LightTabaco", "OliveGreen",
            "LightPastelGreen", "LightPastelRed", "RainForest" };
        Runnable open = () -> TestProgram.menu(frame, "Tools", "Options", "Color Scheme").doClick();
        TestProgram.withDialog(open, dialog -> {
            ((ColorSchemeDialog) dialog).schemeList.setSelectedIndex(4);
            TestProgram.press(dialog, "Cancel");
        });
        // -1 is the default for a missing key, so Cancel stored no scheme.
        assertEquals(-1, prefs.getInt("colorScheme", -1));
        // Counting down puts scheme 0 last, right after a theme changed the colour, so the plain
        // look has to be restored, not just left as it was.
        for (int scheme = 10; scheme >= 0; scheme--)
        {
            // A final copy of the loop variable for the lambda.
            int chosen = scheme;
            TestProgram.withDialog(open, dialog -> {
                ((ColorSchemeDialog) dialog).schemeList.setSelectedIndex(chosen);
                TestProgram.press(dialog, "Select");
            });
            Color expected = plain;
            if (scheme > 0)
            {
                Properties theme = new Properties();
                try (Reader reader = new FileReader(themes[scheme - 1] + ".theme"))
                {
                    theme.load(reader);
                }
                // The theme's nimrodlf.p1 value, parsed by Color.decode, is the expected dark
                // shadow colour.
                expected = Color.decode(theme.getProperty("nimrodlf.p1"));
            }
            assertEquals(scheme, prefs.getInt("colorScheme", -1));
            assertEquals(expected.getRGB(), MetalLookAndFeel.getPrimaryControlDarkShadow().getRGB());
        }
    }

    /** F19: every topic id the code passes to showHelp is in the help set and has its page. */
    @Test
    public void helpSetHasEveryTopicTheCodeOpens() throws Exception
    {
        TreeSet<String> ids = new TreeSet<>();
        // Matches only a literal id of word characters in quotes directly inside showHelp(...),
        // such as showHelp("HelpIndex"); ids passed in a variable are not collected.
        Pattern call = Pattern.compile("showHelp\\(\"(\\w+)\"\\)");
        // The source path is resolved against the working directory. The try closes the walk's
        // open directories.
        try (Stream<Path> sources = Files.walk(new File("../../src/main/java").toPath()))
        {
            // The cast turns the filtered stream's iterator into an Iterable so a for-each loop
            // can run over it.
            for (Path source : (Iterable<Path>) sources.filter(Files::isRegularFile)::iterator)
            {
                Matcher found = call.matcher(Files.readString(source));
                while (found.find())
                {
                    ids.add(found.group(1));
                }
            }
        }
        // Guards against an empty scan: both known ids and more than 30 distinct ones must be
        // found.
        assertTrue(ids.contains("HelpIndex") && ids.contains("DevelopmentConcepts") && ids.size() > 30);
        HelpSet help = new HelpSet(null, MainFrame.class.getResource("/CharacterWriter1/docs/characterwriter1-hs.xml"));
        for (String id : ids)
        {
            // The id is the failure message, so a missing topic is named.
            assertTrue(id, help.getCombinedMap().isValidID(id, help));
            URL page = help.getCombinedMap().getURLFromID(Map.ID.create(id, help));
            // Opening the stream throws if the page is missing; closing it frees the connection.
            page.openStream().close();
        }
    }

    /** F19: the Help menu, the Reference button and a tab's help button open their topics. */
    @Test
    public void helpControlsOpenTheirTopics() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // Each action opens a help window; shownTopic returns the id it shows.
        assertEquals("HelpIndex", shownTopic(() -> TestProgram.menu(frame, "Help", "Help...").doClick()));
        assertEquals("DevelopmentConcepts", shownTopic(() -> MainFrame.referenceButtonActionPerformed(frame, null)));
        assertEquals("PersonalityFlawPressure", shownTopic(() -> {
            // The tab is selected in the same event task before its help button is looked up in
            // it.
            frame.showTab("Pers2");
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            helpButton((Container) tabs.getSelectedComponent()).doClick();
        }));
    }

    /** F20: a key without the marker is refused and the trial stays; About opens and closes. */
    @Test
    public void licenceKeyWithoutTheMarkerIsRefused() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // withDialogs takes two handlers: one for the licence dialog, then one for the message it
        // shows after OK.
        TestProgram.withDialogs(() -> TestProgram.menu(frame, "Help", "Enter License Key").doClick(), dialog -> {
            ((LicenseKeyDialog) dialog).nameField.setText("Ann Writer");
            ((LicenseKeyDialog) dialog).keyField.setText("ABCD-1234-EFGH");
            TestProgram.press(dialog, "OK");
        }, message -> {
            assertTrue(TestProgram.message(message).startsWith("Unable to verify license key."));
            TestProgram.press(message, "OK");
        });
        // The trial stays: the panel is ready and every save control stays disabled. The assert
        // fails if any one of the three is enabled.
        assertTrue(frame.basicInfoPanel.ready);
        assertFalse(frame.saveButton.isEnabled() || frame.saveMenuItem.isEnabled() || frame.saveAsItem.isEnabled());

        TestProgram.withDialog(() -> TestProgram.menu(frame, "Help", "About").doClick(), dialog -> {
            assertTrue(dialog instanceof AboutDialog);
            TestProgram.press(dialog, "Close");
        });
    }

    /**
     * The first showing window of that type, or null if there is none.
     */
    private static Window showing(Class<? extends Window> type)
    {
        for (Window window : Window.getWindows())
        {
            if (type.isInstance(window) && window.isShowing())
            {
                return window;
            }
        }
        return null;
    }

    /** Runs the action and returns the topic of the help window it opened. */
    private static String shownTopic(Runnable action) throws Exception
    {
        // A snapshot taken before the action, so a help window left open by an earlier call here
        // is not read again.
        List<Window> before = new ArrayList<>(List.of(Window.getWindows()));
        TestProgram.onEdt(() -> {
            action.run();
            return null;
        });
        // Polls up to 100 times, 50 ms apart (about 5 seconds), because the help window may appear
        // after the event task ends. On timeout it returns null, so the caller's assertEquals
        // fails.
        for (int wait = 0; wait < 100; wait++)
        {
            for (Window window : Window.getWindows())
            {
                JHelp help = window.isShowing() && !before.contains(window)
                        ? TestProgram.find(window, JHelp.class, null) : null;
                if (help != null)
                {
                    return help.getModel().getCurrentID().id;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * A depth-first search in component order that matches the tooltip only, not the button text.
     * It returns null if no button matches.
     */
    private static AbstractButton helpButton(Container container)
    {
        for (Component component : container.getComponents())
        {
            if (component instanceof AbstractButton && "Open Help".equals(((AbstractButton) component).getToolTipText()))
            {
                return (AbstractButton) component;
            }
            AbstractButton inside = component instanceof Container ? helpButton((Container) component) : null;
            if (inside != null)
            {
                return inside;
            }
        }
        return null;
    }
}
