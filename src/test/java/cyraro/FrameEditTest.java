/*
 * Drives the main window's editing features through TestProgram. Each test starts the program,
 * works the editors on the event dispatch thread with onEdt, and hands any modal dialog an action
 * opens to a handler through withDialog. The focus helper fires an editor's own focus listeners,
 * so the formatting toolbar and the Edit menu act on that editor without real keyboard focus.
 * Results are read back from the editors' styled documents and from the string fields of
 * frame.characterData, which must already hold the edited text.
 */
package cyraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JColorChooser;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.After;
import org.junit.Test;

/** F10-F14: the formatting toolbar, cut/copy/paste, find/replace, replace in all and spell check. */
public class FrameEditTest
{
    @After
    public void closeWindows() throws Exception
    {
        // Runs after every test, including a failed one, so no window or program state carries
        // over into the next test's start.
        TestProgram.stop();
    }

    /** F10: the toolbar formats the focused editor's selection and mirrors the caret's attributes. */
    @Test
    public void formattingToolbarActsOnTheFocusedEditor() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // The pane is returned from the event thread so the later blocks can inspect the same
        // editor after the colour dialog closes.
        RichTextPane appearance = TestProgram.onEdt(() -> {
            RichTextPane pane = TestProgram.editor(frame, "Basics2");
            pane.replaceSelection("plain words here");
            // Focus comes before the selection and the button clicks, because the toolbar formats
            // only the editor that last gained focus.
            focus(pane);
            // In "plain words here" the offsets 6 to 11 cover "words", so offset 7 below reads the
            // formatted run and offset 1 reads the untouched "plain".
            pane.select(6, 11);
            frame.boldButton.doClick();
            frame.italicButton.doClick();
            // Alignment applies to the whole paragraph, which is why it is checked through
            // getParagraphElement rather than a character element.
            frame.centerAlignButton.doClick();
            frame.fontSizeCombo.setSelectedItem("24");
            frame.fontCombo.setSelectedItem("Serif");
            return pane;
        });
        // The colour button opens a modal chooser, so it is clicked through withDialog outside
        // onEdt; the handler picks red and confirms with OK.
        TestProgram.withDialog(() -> frame.fontColorButton.doClick(), dialog -> {
            TestProgram.find(dialog, JColorChooser.class, null).setColor(Color.RED);
            TestProgram.press(dialog, "OK");
        });
        TestProgram.onEdt(() -> {
            StyledDocument document = (StyledDocument) appearance.getDocument();
            // Offset 7 lies inside "words", so these attributes show every format applied to the
            // selection.
            AttributeSet words = document.getCharacterElement(7).getAttributes();
            assertTrue(StyleConstants.isBold(words) && StyleConstants.isItalic(words));
            assertEquals(24, StyleConstants.getFontSize(words));
            assertEquals("Serif", StyleConstants.getFontFamily(words));
            assertEquals(Color.RED, StyleConstants.getForeground(words));
            // Offset 1 lies in "plain", and it must not be bold: the toolbar changed only the
            // selected run.
            assertFalse(StyleConstants.isBold(document.getCharacterElement(1).getAttributes()));
            assertEquals(StyleConstants.ALIGN_CENTER,
                    StyleConstants.getAlignment(document.getParagraphElement(1).getAttributes()));
            // The character's appearance string must already contain the RTF bold control word, so
            // formatting reaches the data without a save.
            assertTrue(frame.characterData.appearance.contains("\\b"));

            // Offset 8 is inside the bold run, so the toolbar must mirror it with bold and centre
            // selected and size "24". Offset 2 is plain text and must read back the size "12".
            appearance.setCaretPosition(8);
            assertTrue(frame.boldButton.isSelected() && frame.centerAlignButton.isSelected());
            assertEquals("24", frame.fontSizeCombo.getSelectedItem());
            appearance.setCaretPosition(2);
            assertFalse(frame.boldButton.isSelected());
            assertEquals("12", frame.fontSizeCombo.getSelectedItem());
            // Underlining from the bold words to the end changes only the underline of the plain text.
            appearance.select(7, 16);
            frame.underlineButton.doClick();
            // Offset 13 lies in "here", outside the bold run: it gains the underline but must stay
            // unbold.
            AttributeSet plain = document.getCharacterElement(13).getAttributes();
            assertTrue(StyleConstants.isUnderline(plain));
            assertFalse(StyleConstants.isBold(plain));

            // Focusing a second editor moves the formatting target, so the bold button now acts on
            // "Pers1" and not on the appearance editor.
            RichTextPane general = TestProgram.editor(frame, "Pers1");
            general.replaceSelection("other");
            focus(general);
            general.selectAll();
            frame.boldButton.doClick();
            assertTrue(StyleConstants.isBold(((StyledDocument) general.getDocument()).getCharacterElement(1)
                    .getAttributes()));
            return null;
        });
    }

    /** F11: Cut, Copy and Paste from the toolbar, the Edit menu and the editor's popup with Select All. */
    @Test
    public void cutCopyPaste() throws Exception
    {
        MainFrame frame = TestProgram.start();
        RichTextPane notes = TestProgram.onEdt(() -> {
            // Any open TrialDialog is dismissed first with its Try button. Unlike the other tests,
            // this one relies on real focus for the Edit menu, so it asks for focus instead of
            // calling focus().
            for (Window window : Window.getWindows())
            {
                if (window instanceof TrialDialog)
                {
                    TestProgram.press((TrialDialog) window, "Try Character Writer");
                }
            }
            RichTextPane pane = TestProgram.editor(frame, "Notes");
            pane.replaceSelection("alpha beta");
            pane.requestFocusInWindow();
            return pane;
        });
        // The loop polls the focus owner on the event thread up to 40 times, 50 ms apart, which is
        // about two seconds. It ends quietly if focus never arrives, and the asserts that follow
        // then fail.
        for (int wait = 0; wait < 40 && !TestProgram.onEdt(() -> notes.isFocusOwner()); wait++)
        {
            Thread.sleep(50);
        }
        TestProgram.onEdt(() -> {
            // Cutting offsets 0 to 6 removes "alpha " from "alpha beta", and pasting it at the end
            // gives "betaalpha ".
            notes.select(0, 6);
            // Menu items are found by their full label, and the label includes the shortcut padded
            // with spaces.
            TestProgram.menu(frame, "Edit", "Cut         Ctrl+X").doClick();
            notes.setCaretPosition(notes.getDocument().getLength());
            TestProgram.menu(frame, "Edit", "Paste       Ctrl+V").doClick();
            assertEquals("betaalpha ", TestProgram.text(notes));

            // Select All and Copy take the whole "betaalpha ", and pasting it at offset 0 doubles
            // the text.
            TestProgram.press(notes.popupMenu, "Select All");
            TestProgram.press(notes.popupMenu, "Copy");
            notes.setCaretPosition(0);
            TestProgram.press(notes.popupMenu, "Paste");
            assertEquals("betaalpha betaalpha ", TestProgram.text(notes));
            // Cutting offsets 0 to 4 removes the leading "beta", which leaves "alpha betaalpha ".
            notes.select(0, 4);
            TestProgram.press(notes.popupMenu, "Cut");
            assertEquals("alpha betaalpha ", TestProgram.text(notes));
            // The cut must also reach the character's notes string, not only the editor.
            assertTrue(frame.characterData.notes.contains("alpha betaalpha"));
            return null;
        });
    }

    /** F12: Find Next, Replace and Replace All in the focused editor; an empty find changes nothing. */
    @Test
    public void findAndReplaceInTheFocusedEditor() throws Exception
    {
        MainFrame frame = TestProgram.start();
        // "the" occurs three times, at offsets 0, 12 and 24, and "cat" occurs at 4 and 28. These
        // are the counts and positions the asserts below rely on.
        String text = "the cat saw the dog and the cat";
        TextPaneDialog dialog = TestProgram.onEdt(() -> {
            RichTextPane notes = TestProgram.editor(frame, "Notes");
            notes.replaceSelection(text);
            focus(notes);
            notes.setCaretPosition(0);
            // The dialog is located among all showing windows, and assertSame checks it is bound
            // to the focused Notes pane rather than to another editor.
            TestProgram.menu(frame, "Edit", "Find/Replace...").doClick();
            for (Window window : Window.getWindows())
            {
                if (window instanceof TextPaneDialog && window.isShowing())
                {
                    assertSame(notes, ((TextPaneDialog) window).pane);
                    return (TextPaneDialog) window;
                }
            }
            return null;
        });
        // With the find field still empty, Find Next only asks for text, and Replace All reports
        // zero replacements. The editor text stays unchanged.
        TestProgram.withDialog(() -> TestProgram.press(dialog, "Find Next"), message -> {
            assertEquals("Enter the text to find.", TestProgram.message(message));
            TestProgram.press(message, "OK");
        });
        TestProgram.withDialog(() -> TestProgram.press(dialog, "Replace All"), message -> {
            assertEquals("0 replaced.", TestProgram.message(message));
            TestProgram.press(message, "OK");
        });
        assertEquals(text, TestProgram.text(dialog.pane));

        TestProgram.onEdt(() -> {
            dialog.findField.setText("cat");
            dialog.replaceField.setText("bird");
            TestProgram.press(dialog, "Find Next");
            // The search starts at the caret, offset 0, so the first match is the "cat" at offset
            // 4.
            assertEquals(4, dialog.pane.getSelectionStart());
            // Replace swaps the selected match and selects the next one. "bird" is one character
            // longer than "cat", so the second "cat" moves from 28 to 29.
            TestProgram.press(dialog, "Replace");
            assertEquals("the bird saw the dog and the cat", TestProgram.text(dialog.pane));
            assertEquals(29, dialog.pane.getSelectionStart());
            dialog.findField.setText("the");
            dialog.replaceField.setText("a");
            return null;
        });
        // Replace All changes all three occurrences of "the" to "a" and reports the count in a
        // message dialog.
        TestProgram.withDialog(() -> TestProgram.press(dialog, "Replace All"), message -> {
            assertEquals("3 replaced.", TestProgram.message(message));
            TestProgram.press(message, "OK");
        });
        assertEquals("a bird saw a dog and a cat", TestProgram.text(dialog.pane));
        // The replaced text must also be stored in the character's notes string.
        assertTrue(frame.characterData.notes.contains("a bird saw a dog and a cat"));
    }

    /** F13: Edit > Replace in All changes the texts of every character and keeps them RTF. */
    @Test
    public void replaceInAllCharacters() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TestProgram.onEdt(() -> {
            // The sample document supplies several characters whose texts contain "cloak", so a
            // replacement across all of them can be checked.
            TestProgram.menu(frame, "Help", "Sample Character").doClick();
            TestProgram.menu(frame, "Edit", "Replace in All...").doClick();
            ReplaceAllDialog dialog = null;
            // The loop keeps the last showing ReplaceAllDialog it meets among the open windows.
            for (Window window : Window.getWindows())
            {
                dialog = window instanceof ReplaceAllDialog && window.isShowing() ? (ReplaceAllDialog) window : dialog;
            }
            // Only the replacement text is filled in and the find field is still empty, so Replace
            // All must leave the document unmodified.
            dialog.withField.setText("cloak");
            TestProgram.press(dialog, "Replace All");
            assertFalse(frame.characterData.modified);

            // Replacing "coat" with "cloak" marks the document modified. The first character's
            // appearance then contains "her grey cloak".
            dialog.replaceField.setText("coat");
            TestProgram.press(dialog, "Replace All");
            assertTrue(frame.characterData.modified);
            assertTrue(TestProgram.text(TestProgram.editor(frame, "Basics2")).contains("her grey cloak"));
            // Selecting the second character loads its texts, which shows that the replacement
            // reached characters not on screen and that their stored appearance still starts as
            // RTF.
            frame.characterList.setSelectedIndex(1);
            assertTrue(frame.characterData.appearance.startsWith("{\\rtf"));
            assertTrue(TestProgram.text(TestProgram.editor(frame, "Basics2")).endsWith("borrowed cloak."));
            return null;
        });
    }

    /** F14: the spell check marks an unknown word and offers a correction; known words pass. */
    @Test
    public void spellCheckFindsOnlyUnknownWords() throws Exception
    {
        MainFrame frame = TestProgram.start();
        RichTextPane general = TestProgram.onEdt(() -> {
            RichTextPane pane = TestProgram.editor(frame, "Pers1");
            // Every word in this sentence is known, so the check ends at once with the completion
            // message.
            pane.replaceSelection("The quick brown fox.");
            focus(pane);
            return pane;
        });
        TestProgram.withDialog(() -> TestProgram.menu(frame, "Tools", "Spell Check").doClick(), dialog -> {
            assertEquals("Spell check complete.", TestProgram.message(dialog));
            TestProgram.press(dialog, "OK");
        });
        TestProgram.onEdt(() -> {
            general.setCaretPosition(general.getDocument().getLength());
            // A misspelled word is appended at the end of the text so that the second check has
            // exactly one unknown word to stop on.
            general.replaceSelection(" It is vrey fast.");
            return null;
        });
        // The static handler is called directly with a null event. The spelling dialog shows the
        // unknown word in its text field, and the same word is selected in the editor.
        TestProgram.withDialog(() -> MainFrame.spellCheckButtonActionPerformed(frame, null), dialog -> {
            assertEquals("vrey", TestProgram.find(dialog, JTextField.class, null).getText());
            assertEquals("vrey", general.getSelectedText());
            JList suggestions = TestProgram.find(dialog, JList.class, null);
            boolean offered = false;
            // The loop scans every suggestion in the list, and the test passes only if "very" is
            // among them.
            for (int n = 0; n < suggestions.getModel().getSize(); n++)
            {
                offered |= "very".equals(suggestions.getModel().getElementAt(n));
            }
            assertTrue(offered);
            TestProgram.press(dialog, "Close");
        });
    }

    /** Runs the editor's own focus handler, which makes its panel the formatting target. */
    private static void focus(RichTextPane pane)
    {
        // Only listeners whose class name starts with "app.ui." get the call, which leaves the
        // look-and-feel's listeners out. focusGained is called directly with a made-up event, so
        // real keyboard focus never moves. An editor without such a listener is left untouched.
        for (FocusListener listener : pane.getFocusListeners())
        {
            if (listener.getClass().getName().startsWith("app.ui."))
            {
                listener.focusGained(new FocusEvent(pane, FocusEvent.FOCUS_GAINED));
            }
        }
    }
}
