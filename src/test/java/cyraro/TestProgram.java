package cyraro;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * Starts the program as main does (in the test working directory, a copy of data/, with the test
 * preferences), and answers the modal dialogs a control opens, so tests press the real controls.
 */
public final class TestProgram
{
    private TestProgram()
    {
    }

    /** A new main window, with no stored licence and no last document. */
    public static MainFrame start() throws Exception
    {
        // Clearing preferences means no stored licence and no last document. restart skips this.
        Preferences.userNodeForPackage(MainFrame.class).clear();
        onEdt(() -> {
            new AppLauncher().run();
            return null;
        });
        MainFrame newest = null;
        // getFrames also returns frames disposed by earlier tests, so only a showing MainFrame
        // counts; the last one found wins.
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof MainFrame && frame.isShowing())
            {
                newest = (MainFrame) frame;
            }
        }
        return newest;
    }

    /** Closes every window and starts the program again, keeping its preferences. */
    public static MainFrame restart() throws Exception
    {
        stop();
        onEdt(() -> {
            new AppLauncher().run();
            return null;
        });
        MainFrame newest = null;
        for (Frame frame : Frame.getFrames())
        {
            newest = frame instanceof MainFrame && frame.isShowing() ? (MainFrame) frame : newest;
        }
        return newest;
    }

    /** Closes every window the test left open. */
    public static void stop() throws Exception
    {
        onEdt(() -> {
            for (Window window : Window.getWindows())
            {
                // Dialogs are disposed too, so none carries over into the next test.
                window.dispose();
            }
            return null;
        });
    }

    /** Runs the code on the event thread and returns its result. */
    public static <T> T onEdt(Callable<T> code) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // Checked exceptions are rethrown as they are. An Error such as a failed assertion reaches
        // the caller wrapped by invokeAndWait.
        EventQueue.invokeAndWait(() -> {
            try
            {
                result.set(code.call());
            }
            catch (Exception e)
            {
                failure.set(e);
            }
        });
        if (failure.get() != null)
        {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Runs the action on the event thread; when it shows a modal dialog, hands the dialog to answer
     * (on the event thread), then waits until the action has returned.
     */
    public static void withDialog(Runnable action, Consumer<JDialog> answer) throws Exception
    {
        // Windows already showing are left out, so only a dialog opened by the action is answered.
        List<Window> before = new ArrayList<>();
        for (Window window : Window.getWindows())
        {
            if (window.isShowing())
            {
                before.add(window);
            }
        }
        // The action runs from another thread because invokeAndWait blocks while the modal dialog
        // is open. This thread must keep polling. An exception in that thread does not reach the
        // test.
        Thread done = new Thread(() -> {
            try
            {
                EventQueue.invokeAndWait(action);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        done.start();
        JDialog dialog = null;
        // It polls every 50 ms, up to 200 times (10 s), and stops early if the action returned
        // without a dialog.
        for (int wait = 0; dialog == null && done.isAlive() && wait < 200; wait++)
        {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isShowing() && ((JDialog) window).isModal()
                        && !before.contains(window))
                {
                    dialog = (JDialog) window;
                }
            }
        }
        if (dialog != null)
        {
            JDialog shown = dialog;
            // The dialog's own event loop keeps the event thread running, so this call can go
            // through while the action is still blocked.
            EventQueue.invokeAndWait(() -> answer.accept(shown));
        }
        done.join(10000);
        // The check comes after join, so the action has finished before the test fails.
        if (dialog == null)
        {
            throw new AssertionError("no modal dialog was shown");
        }
    }

    /** Presses the button with this text inside the component. */
    public static void press(Container container, String text)
    {
        AbstractButton button = find(container, AbstractButton.class, text);
        if (button == null)
        {
            throw new AssertionError("no button " + text);
        }
        button.doClick();
    }

    /** Chooses the file in the dialog's file chooser, or cancels it when file is null. */
    public static void choose(JDialog dialog, File file)
    {
        JFileChooser chooser = find(dialog, JFileChooser.class, null);
        if (file == null)
        {
            chooser.cancelSelection();
            return;
        }
        chooser.setSelectedFile(file);
        chooser.approveSelection();
    }

    /** The button or menu item with this text or tooltip inside the container, menus included. */
    public static AbstractButton control(Container container, String label)
    {
        // A JMenu keeps its items in its popup, not in getComponents.
        Component[] children = container instanceof JMenu ? ((JMenu) container).getMenuComponents()
                : container.getComponents();
        for (Component child : children)
        {
            // Toolbar buttons are matched by their tooltip. The search is depth first and the
            // first match wins.
            if (child instanceof AbstractButton && (label.equals(((AbstractButton) child).getText())
                    || label.equals(((AbstractButton) child).getToolTipText())))
            {
                return (AbstractButton) child;
            }
            AbstractButton found = child instanceof Container ? control((Container) child, label) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /** The first component of that type (with that text, for a button) inside the container. */
    public static <T extends Component> T find(Container container, Class<T> type, String text)
    {
        for (Component component : container.getComponents())
        {
            // A text is only given together with a button type; any other type would fail the
            // cast.
            if (type.isInstance(component)
                    && (text == null || text.equals(((AbstractButton) component).getText())))
            {
                return type.cast(component);
            }
            if (component instanceof Container)
            {
                T found = find((Container) component, type, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the action on the event thread; hands each modal dialog it shows, one after another, to
     * the next answer (on the event thread), then waits until the action has returned.
     */
    @SafeVarargs
    public static void withDialogs(Runnable action, Consumer<JDialog>... answers) throws Exception
    {
        // Every existing window counts as seen, hidden ones too. Each answered dialog is added, so
        // the next answer waits for a new one.
        List<Window> seen = new ArrayList<>(List.of(Window.getWindows()));
        Thread done = new Thread(() -> {
            try
            {
                EventQueue.invokeAndWait(action);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        done.start();
        for (Consumer<JDialog> answer : answers)
        {
            JDialog dialog = null;
            // Unlike withDialog, this does not stop when the action returns, so a missing dialog
            // costs the full 10 s.
            for (int wait = 0; dialog == null && wait < 200; wait++)
            {
                Thread.sleep(50);
                for (Window window : Window.getWindows())
                {
                    if (window instanceof JDialog && window.isShowing() && ((JDialog) window).isModal()
                            && !seen.contains(window))
                    {
                        dialog = (JDialog) window;
                    }
                }
            }
            if (dialog == null)
            {
                throw new AssertionError("no modal dialog was shown");
            }
            seen.add(dialog);
            JDialog shown = dialog;
            EventQueue.invokeAndWait(() -> answer.accept(shown));
        }
        done.join(10000);
    }

    /** The menu item at this path of the frame's menu bar, e.g. menu(frame, "File", "Open"). */
    public static JMenuItem menu(Frame frame, String... path)
    {
        // The first name is matched among the menu bar's menus and each later name among the
        // previous menu's items. The last match wins. A plain item in mid-path leaves nothing to
        // match next.
        Component[] items = ((javax.swing.JFrame) frame).getJMenuBar().getComponents();
        JMenuItem found = null;
        for (String name : path)
        {
            found = null;
            for (Component item : items)
            {
                if (item instanceof JMenuItem && name.equals(((JMenuItem) item).getText()))
                {
                    found = (JMenuItem) item;
                }
            }
            if (found == null)
            {
                throw new AssertionError("no menu item " + name);
            }
            items = found instanceof JMenu ? ((JMenu) found).getMenuComponents() : new Component[0];
        }
        return found;
    }

    /** Shows the tab (a name MainFrame.showTab takes) and returns its first rich text editor. */
    public static RichTextPane editor(MainFrame frame, String tab)
    {
        frame.showTab(tab);
        JTabbedPane tabs = find(frame, JTabbedPane.class, null);
        // Only the first rich text editor on the selected tab is returned.
        return find((Container) tabs.getSelectedComponent(), RichTextPane.class, null);
    }

    /** The plain text of a text component's document. */
    public static String text(JTextComponent component)
    {
        try
        {
            // The range 0 to getLength is always valid, so the wrapped exception is not expected.
            return component.getDocument().getText(0, component.getDocument().getLength());
        }
        catch (BadLocationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The message of an option pane dialog. */
    public static String message(JDialog dialog)
    {
        // The message is an Object, so it is converted with String.valueOf.
        return String.valueOf(find(dialog, JOptionPane.class, null).getMessage());
    }
}
