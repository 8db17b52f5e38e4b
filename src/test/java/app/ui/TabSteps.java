package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cyraro.MainFrame;
import cyraro.RichTextPane;
import cyraro.TestProgram;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.help.JHelp;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * The steps the tab tests share, each done through the program's own controls: the sidebar, the
 * character list and menus, typing, saving and reopening, the toolbar, the suggestion, question and
 * notes controls, and Help.
 */
final class TabSteps
{
    /**
     * Holds only static steps; no instances.
     */
    private TabSteps()
    {
    }

    /** Presses the sidebar button, clicks the tab at index and returns its panel. */
    static <T extends Component> T show(MainFrame frame, String sidebar, int index) throws Exception
    {
        // Swing is only touched on the event thread. The cast to T is unchecked, so a wrong panel
        // type fails at the caller's assignment.
        return TestProgram.onEdt(() -> {
            TestProgram.press(frame, sidebar);
            // The tabbed pane is looked up after the sidebar press, which changes the tabs it
            // holds.
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            tabs.setSelectedIndex(index);
            return (T) tabs.getSelectedComponent();
        });
    }

    /** The title of the selected tab. */
    static String title(MainFrame frame) throws Exception
    {
        return TestProgram.onEdt(() -> {
            JTabbedPane tabs = TestProgram.find(frame, JTabbedPane.class, null);
            return tabs.getTitleAt(tabs.getSelectedIndex());
        });
    }

    /** The selected tab's panel. */
    static Component selected(MainFrame frame) throws Exception
    {
        return TestProgram.onEdt(() -> TestProgram.find(frame, JTabbedPane.class, null).getSelectedComponent());
    }

    /**
     * Adapts a Runnable to onEdt, which expects a call that returns a value.
     */
    static void run(Runnable code) throws Exception
    {
        TestProgram.onEdt(() -> {
            code.run();
            return null;
        });
    }

    /** Types the text at the end of the component, as a user does. */
    static void type(JTextComponent component, String text) throws Exception
    {
        run(() -> {
            // With the caret at the end and no selection, replaceSelection inserts there and goes
            // through the document's listeners as typing does.
            component.setCaretPosition(component.getDocument().getLength());
            component.replaceSelection(text);
        });
    }

    /** The plain text a component shows. */
    static String text(JTextComponent component) throws Exception
    {
        return TestProgram.onEdt(() -> component.getDocument().getText(0, component.getDocument().getLength()));
    }

    /** The plain text of a stored RTF text. */
    static String plain(String rtf) throws Exception
    {
        return TestProgram.onEdt(() -> {
            // A fresh pane parses the stored RTF so checks compare words, not RTF markup.
            RichTextPane pane = new RichTextPane();
            pane.setRtfText(rtf);
            return pane.getDocument().getText(0, pane.getDocument().getLength());
        });
    }

    static JMenuItem menu(MainFrame frame, String text)
    {
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++)
        {
            JMenu menu = frame.getJMenuBar().getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++)
            {
                // Separators come back as null items, so they are skipped; submenus are not
                // searched.
                if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
                {
                    return menu.getItem(i);
                }
            }
        }
        // Fails with the item's name instead of returning null, so a renamed item is plain in the
        // failure.
        throw new AssertionError("no menu item " + text);
    }

    /** Character > Add Character. */
    static void addCharacter(MainFrame frame) throws Exception
    {
        run(() -> menu(frame, "Add Character").doClick());
    }

    /** The character list beside the tabs. */
    static JList characters(MainFrame frame)
    {
        List<JList> lists = new ArrayList<>();
        collect(frame, JList.class, lists);
        for (JList list : lists)
        {
            // The character list is taken as the first JList outside any tabbed pane; lists on the
            // tabs, such as the issue list, are inside one.
            if (javax.swing.SwingUtilities.getAncestorOfClass(JTabbedPane.class, list) == null)
            {
                return list;
            }
        }
        throw new AssertionError("no character list");
    }

    /** Clicks the character at index in the list. */
    static void select(MainFrame frame, int index) throws Exception
    {
        run(() -> characters(frame).setSelectedIndex(index));
    }

    /** Saves the document to the file behind the trial check, starts a new one and reopens it. */
    static void reopen(MainFrame frame, File file) throws Exception
    {
        run(() -> {
            // fileLocation is set before save so the document is written to the temporary file;
            // newDocument then clears it, so what reopens came from that file.
            frame.characterData.fileLocation = file.getPath();
            frame.characterData.save();
            frame.characterData.newDocument();
            frame.characterData.openFile(file.getPath());
        });
    }

    /** The focus reaching the component's listeners, as a click into it gives. */
    static void focus(Component component) throws Exception
    {
        run(() -> {
            for (java.awt.event.FocusListener listener : component.getFocusListeners())
            {
                // Calls the listeners directly, so the step does not depend on the window holding
                // the real keyboard focus.
                listener.focusGained(new FocusEvent(component, FocusEvent.FOCUS_GAINED));
            }
        });
    }

    /**
     * Walks the tree depth first in component order, the container itself excluded; a later match
     * can sit inside an earlier one.
     */
    static <T extends Component> void collect(Container container, Class<T> type, List<T> found)
    {
        for (Component component : container.getComponents())
        {
            if (type.isInstance(component))
            {
                found.add(type.cast(component));
            }
            if (component instanceof Container)
            {
                collect((Container) component, type, found);
            }
        }
    }

    /** The button whose text or tooltip is the given one. */
    static AbstractButton button(Container container, String text)
    {
        List<AbstractButton> buttons = new ArrayList<>();
        collect(container, AbstractButton.class, buttons);
        for (AbstractButton button : buttons)
        {
            // The first match by text or tooltip wins; toolbar buttons without text are found by
            // their tooltip.
            if (text.equals(button.getText()) || text.equals(button.getToolTipText()))
            {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The buttons with that text, from the top of the screen down. */
    static List<AbstractButton> buttons(Container container, String text)
    {
        List<AbstractButton> buttons = new ArrayList<>();
        collect(container, AbstractButton.class, buttons);
        buttons.removeIf(button -> !text.equals(button.getText()));
        // getLocationOnScreen throws IllegalComponentStateException unless every button is
        // showing; the sort is stable, so buttons at the same height keep tree order.
        buttons.sort(java.util.Comparator.comparingInt(button -> button.getLocationOnScreen().y));
        return buttons;
    }

    static void press(Container container, String text) throws Exception
    {
        run(() -> button(container, text).doClick());
    }

    /** Clicks the radio button whose label holds the fragment. */
    static void pick(Container container, String fragment) throws Exception
    {
        run(() -> {
            List<JRadioButton> radios = new ArrayList<>();
            collect(container, JRadioButton.class, radios);
            for (JRadioButton radio : radios)
            {
                // The first label containing the fragment is clicked, so fragments must be unique;
                // "(Type 4 " ends with a space for that reason.
                if (radio.getText().contains(fragment))
                {
                    radio.doClick();
                    return;
                }
            }
            throw new AssertionError("no choice " + fragment);
        });
    }

    /** Chooses health level (0..2) and type (1..9) on the Enneagram tabs. */
    static void choose(MainFrame frame, int health, int type) throws Exception
    {
        // health indexes the array: 0 "Healthy", 1 "Average Health", 2 "Unhealthy"; anything else
        // throws ArrayIndexOutOfBoundsException.
        pick(show(frame, "Enneagram", 0), new String[] { "Healthy", "Average Health", "Unhealthy" }[health]);
        pick(show(frame, "Enneagram", 1), "(Type " + type + " ");
    }

    /** A map the program reads from its working directory. */
    static Map data(String file) throws Exception
    {
        // The path is relative, so tests must run where the program's data files are; the file
        // must hold a serialized Map.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
        {
            return (Map) in.readObject();
        }
    }

    /**
     * Types into the editor for the first two characters and checks each text is stored in the
     * field, comes back after switching characters and after saving and reopening; then that the
     * toolbar's Bold, Find/Replace and Spell Check reach the editor once it has the focus.
     */
    static void checkEditor(MainFrame frame, JTextComponent editor, Supplier<String> field, File file)
            throws Exception
    {
        checkEditor(frame, editor, field, file, true);
    }

    /** The same, for a text kept per character or (perCharacter false) one for the document. */
    static void checkEditor(MainFrame frame, JTextComponent editor, Supplier<String> field, File file,
            boolean perCharacter) throws Exception
    {
        select(frame, 0);
        type(editor, "Alpha words. ");
        // The field holds RTF, so it is turned into plain text before the search.
        assertTrue(plain(field.get()).contains("Alpha words"));
        select(frame, 1);
        // The other character's editor shows the first text only when the text is shared by the
        // whole document.
        assertEquals(!perCharacter, text(editor).contains("Alpha"));
        type(editor, "Beta words. ");
        assertTrue(plain(field.get()).contains("Beta words"));
        select(frame, 0);
        assertTrue(text(editor).contains("Alpha words"));
        assertEquals(!perCharacter, text(editor).contains("Beta"));
        reopen(frame, file);
        assertTrue(text(editor).contains("Alpha words"));
        select(frame, 1);
        assertTrue(text(editor).contains("Beta words"));
        assertEquals(!perCharacter, text(editor).contains("Alpha"));
        checkFormatting(frame, editor);
    }

    /** The toolbar's Bold, Edit > Find/Replace and Tools > Spell Check reach the focused editor. */
    static void checkFormatting(MainFrame frame, JTextComponent editor) throws Exception
    {
        // A made-up word that Find and Spell Check should both land on.
        type(editor, " Zqxwv");
        // The toolbar and menus act on the editor that last gained focus, so focus comes before
        // the button press.
        focus(editor);
        run(() -> {
            editor.selectAll();
            TestProgram.press(frame, "B");
            assertTrue(StyleConstants.isBold(((StyledDocument) editor.getDocument()).getCharacterElement(0)
                    .getAttributes()));
            // The caret goes back to the start so Find Next has the word ahead of it.
            editor.select(0, 0);
            menu(frame, "Find/Replace...").doClick();
        });
        // A second event-thread call, after the menu click has returned, looks for the dialog it
        // opened.
        run(() -> {
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isShowing() && "Find/Replace".equals(((JDialog) window).getTitle()))
                {
                    List<JTextField> fields = new ArrayList<>();
                    collect((JDialog) window, JTextField.class, fields);
                    // Every text field gets the word, so it does not matter which one the dialog
                    // searches with.
                    fields.forEach(f -> f.setText("Zqxwv"));
                    TestProgram.press((JDialog) window, "Find Next");
                    window.dispose();
                }
            }
            assertEquals("Zqxwv", editor.getSelectedText());
        });
        TestProgram.withDialog(() -> menu(frame, "Spell Check").doClick(), dialog -> {
            assertEquals("Zqxwv", TestProgram.find(dialog, JTextField.class, null).getText());
            TestProgram.press(dialog, "Close");
        });
    }

    /**
     * Show/Hide shows the suggestion for the character's type and health level (or arc) from
     * StdChar.dat, under key; Use Suggestion adds it to the editor.
     */
    static void checkSuggestion(JXCollapsiblePane pane, AbstractButton toggle, JTextArea area, AbstractButton use,
            JTextComponent editor, String key) throws Exception
    {
        String expected = (String) data("StdChar.dat").get(key);
        // A missing key fails here with a NullPointerException; a short length points to the wrong
        // entry.
        assertTrue(expected.length() > 20);
        assertTrue(pane.isCollapsed());
        run(toggle::doClick);
        assertFalse(pane.isCollapsed());
        // The Hide label is trimmed, the Show label is not, so only the Hide label may carry
        // surrounding spaces.
        assertEquals("Hide Suggestion", toggle.getText().trim());
        assertEquals(expected, area.getText());
        run(toggle::doClick);
        assertTrue(pane.isCollapsed());
        assertEquals("Show Suggestion", toggle.getText());
        run(use::doClick);
        assertTrue(text(editor).contains(expected));
    }

    /** Stepping back from the first question shows the last one, and stepping on from it the first. */
    static void checkSpinner(JSpinner spinner) throws Exception
    {
        run(() -> {
            Object first = spinner.getValue();
            // Stepping back from the first question must wrap to a real question, never to
            // "beginning" or the same one.
            spinner.setValue(spinner.getPreviousValue());
            Object last = spinner.getValue();
            assertFalse(last.equals("beginning") || last.equals(first));
            spinner.setValue(spinner.getNextValue());
            assertEquals(first, spinner.getValue());
        });
    }

    /**
     * Typing whitens the notes box; Save Notes greys it and keeps its text in notes.dat under key;
     * Cancel brings the kept text back.
     */
    static void checkNotes(Container panel, JTextArea notes, String key) throws Exception
    {
        type(notes, " My own note.");
        assertEquals(Color.WHITE, notes.getBackground());
        press(panel, "Save Notes");
        // Light grey marks saved notes; typing turns the box white again.
        assertEquals(new Color(245, 245, 245), notes.getBackground());
        String kept = text(notes);
        assertTrue(kept.endsWith(" My own note."));
        // Save Notes must write notes.dat at once, since it is read from disk here.
        assertEquals(kept, data("notes.dat").get(key));
        type(notes, " Dropped.");
        press(panel, "Cancel");
        assertEquals(kept, text(notes));
    }

    /** The panel's Help button opens the topic. */
    static void checkHelp(Container panel, String topic) throws Exception
    {
        press(panel, "Open Help");
        assertEquals(topic, helpTopic());
    }

    /** The topic the help window shows. */
    static String helpTopic() throws Exception
    {
        return TestProgram.onEdt(() -> {
            for (Window window : Window.getWindows())
            {
                // The first showing window holding a JHelp gives the topic; with none, null is
                // returned and the check fails.
                JHelp help = TestProgram.find(window, JHelp.class, null);
                if (window.isShowing() && help != null)
                {
                    return help.getModel().getCurrentID().id;
                }
            }
            return null;
        });
    }
}
