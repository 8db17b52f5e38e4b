/*
 * Styled text editor that reads and writes RTF through an RTF kit, with a right-click Cut, Copy,
 * Paste and Select All menu and RapidSpell spell checking. The character style setters share one
 * pattern. Each sets an attribute in the kit's input attributes, which style text typed next, and
 * merges that one attribute into any selection. Alignment setters change paragraph attributes
 * instead. RTF can replace the content, be appended, or be written out as a string, and replaceAll
 * rewrites matches while keeping their styling.
 */
package cyraro;

import com.keyoti.rapidSpell.desktop.RapidSpellGUI;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import rtf.RTFEditorKit;

public final class RichTextPane extends JTextPane
{
    /**
     * Installed as the editor kit in the constructor; its input attributes are what the style
     * setters change.
     */
    private RTFEditorKit rtfKit = new RTFEditorKit();
    /**
     * Package-visible so EditorPopupListener can show it on a right-click.
     */
    protected JPopupMenu popupMenu = new JPopupMenu();
    private JMenuItem cutItem;
    private JMenuItem copyItem;
    private JMenuItem pasteItem;
    private JMenuItem selectAllItem;
    private RapidSpellGUI spellChecker = new RapidSpellGUI();

    public RichTextPane()
    {
        this.setEditorKit(this.rtfKit);
        this.spellChecker.setLocationRelativeTo(this);
        // A relative path, so the dictionary file resolves against the process working directory.
        this.spellChecker.setUserDictionaryFile(new File("RapidSpellUDict.dict"));
        this.spellChecker.setIncludeUserDictionaryInSuggestions(true);
        this.cutItem = new JMenuItem("Cut");
        this.copyItem = new JMenuItem("Copy");
        this.pasteItem = new JMenuItem("Paste");
        this.selectAllItem = new JMenuItem("Select All");
        this.popupMenu.add(this.cutItem);
        this.popupMenu.add(this.copyItem);
        this.popupMenu.add(this.pasteItem);
        this.popupMenu.addSeparator();
        this.popupMenu.add(this.selectAllItem);
        this.cutItem.addActionListener(new CutActionListener(this));
        this.copyItem.addActionListener(new CopyListener(this));
        this.pasteItem.addActionListener(new PasteActionListener(this));
        this.selectAllItem.addActionListener(new SelectAllListener(this));
        this.addMouseListener(new EditorPopupListener(this));
    }

    /**
     * Sets italic for future typing and, when the selection is not empty, for the selected
     * characters; with only a caret, existing text is left as it is.
     */
    public final void setItalic(boolean italic)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        // Zero when nothing is selected, in which case the selection branch below is skipped.
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setItalic(attributes, italic);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            // Only the changed attribute is merged into the selection, so its other styling stays.
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Italic, italic), false);
        }

    }

    /**
     * Same pattern as setItalic, applied to bold.
     */
    public final void setBold(boolean bold)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setBold(attributes, bold);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Bold, bold), false);
        }

    }

    /**
     * Same pattern as setItalic, applied to underline.
     */
    public final void setUnderline(boolean underline)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setUnderline(attributes, underline);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Underline, underline), false);
        }

    }

    /**
     * A paragraph attribute, so it applies to the caret's paragraph even when nothing is selected.
     */
    public final void alignLeft()
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        // A fresh set holding only alignment, merged with replace false, so a paragraph's other
        // attributes such as indents remain.
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_LEFT);
        StyledDocument document = (StyledDocument) this.getDocument();
        document.setParagraphAttributes(selectionStart, length, attributes, false);
    }

    /**
     * Centers each paragraph the selection touches, or the caret's paragraph; like alignLeft it
     * merges so other paragraph attributes stay.
     */
    public final void alignCenter()
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
        StyledDocument document = (StyledDocument) this.getDocument();
        document.setParagraphAttributes(selectionStart, length, attributes, false);
    }

    /**
     * Right-aligns each paragraph the selection touches, or the caret's paragraph, merging as
     * alignLeft does.
     */
    public final void alignRight()
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_RIGHT);
        StyledDocument document = (StyledDocument) this.getDocument();
        document.setParagraphAttributes(selectionStart, length, attributes, false);
    }

    /**
     * Same pattern as setItalic; the family name is stored as given.
     */
    public final void setFontFamily(String family)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setFontFamily(attributes, family);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.FontFamily, family), false);
        }

    }

    /**
     * Same pattern as setItalic; for example, setFontSize(14) makes later typing size 14 and, if
     * text is selected, that text too.
     */
    public final void setFontSize(int size)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setFontSize(attributes, size);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.FontSize, size), false);
        }

    }

    /**
     * Same pattern as setItalic, setting the foreground color.
     */
    public final void setTextColor(Color color)
    {
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();
        int length = selectionEnd - selectionStart;
        MutableAttributeSet attributes = this.rtfKit.getInputAttributes();
        StyleConstants.setForeground(attributes, color);
        StyledDocument document = (StyledDocument) this.getDocument();
        if (this.getSelectedText() != null && !this.getSelectedText().equals(""))
        {
            document.setCharacterAttributes(selectionStart, length,
                    StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, color), false);
        }

    }

    /**
     * Serializes the whole document, from offset 0 to its length, through the RTF kit into memory
     * and returns it as a string. IO and location errors come back as unchecked RuntimeExceptions.
     */
    public final String getRtfText()
    {
        StyledDocument document = (StyledDocument) this.getDocument();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try
        {
            this.rtfKit.write(stream, document, 0, document.getLength());
            // The no-argument toString decodes the bytes with the platform default charset.
            return stream.toString();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (BadLocationException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces all content with the parsed RTF and ends with the caret at the start and nothing
     * selected.
     */
    public final void setRtfText(String rtf)
    {
        int position = 0;
        StyledDocument document = (StyledDocument) this.getDocument();
        // Emptying first means the read at offset 0 fills an empty document rather than inserting
        // before old text.
        this.setText("");

        try
        {
            StringReader reader = new StringReader(rtf);
            this.rtfKit.read(reader, document, position);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (BadLocationException e)
        {
            throw new RuntimeException(e);
        }

        this.setDocument(document);
        // Remove the trailing character left by the RTF reader
        position = document.getLength();
        // Selects only the last character; for example, a length of 10 selects offsets 9 to 10,
        // and replacing with null deletes it.
        this.setSelectionStart(position - 1);
        this.setSelectionEnd(position);
        this.replaceSelection(null);
        // Collapses the selection to offset 0, so the caret sits at the start rather than where
        // the deletion left it.
        this.select(0, 0);
    }

    /**
     * Parses RTF onto the end of the current content, keeping what is there, then deletes the
     * document's last character as setRtfText does; unlike setRtfText it leaves the caret at the
     * end.
     */
    public final void appendRtfText(String rtf)
    {
        int position = 0;
        StyledDocument document = (StyledDocument) this.getDocument();

        try
        {
            StringReader reader = new StringReader(rtf);
            // Taken just before reading, so the new text lands after all existing content.
            position = document.getLength();
            this.rtfKit.read(reader, document, position);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (BadLocationException e)
        {
            throw new RuntimeException(e);
        }

        this.setDocument(document);
        // Re-read after the insert so the deletion hits the final character of the appended text;
        // for example, 20 existing and 6 new characters give length 26 and remove offsets 25 to
        // 26.
        position = document.getLength();
        this.setSelectionStart(position - 1);
        this.setSelectionEnd(position);
        this.replaceSelection(null);
    }

    /**
     * Inserts plain text at the end with an empty attribute set; a location error is printed, not
     * thrown.
     */
    public final void appendText(String text)
    {
        StyleContext context = StyleContext.getDefaultStyleContext();
        AttributeSet emptySet = context.getEmptySet();

        try
        {
            this.getDocument().insertString(this.getDocument().getLength(), text, emptySet);
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Replaces every occurrence of find in the text; each replacement takes the attributes of the
     * text it replaces. Returns how many were replaced.
     */
    public final int replaceAll(String find, String replacement)
    {
        StyledDocument document = (StyledDocument) this.getDocument();
        int count = 0;

        try
        {
            // The text is fetched fresh on each search because every replacement changes the
            // document.
            int position = document.getText(0, document.getLength()).indexOf(find);
            // An empty find string would match at offset 0 every time, so it yields a count of 0
            // and no change.
            while (!find.equals("") && position != -1)
            {
                // Attributes at the match's first character are copied before removal, since
                // removing the text takes its element away.
                AttributeSet attributes = document.getCharacterElement(position).getAttributes().copyAttributes();
                document.remove(position, find.length());
                document.insertString(position, replacement, attributes);
                count++;
                // Searching resumes after the inserted replacement so it is never matched again;
                // for example, replacing "a" with "aa" at offset 3 continues from offset 5.
                position = document.getText(0, document.getLength()).indexOf(find, position + replacement.length());
            }
        }
        catch (BadLocationException e)
        {
            throw new RuntimeException(e);
        }

        return count;
    }

    public final void showDialog(String documentName, String documentPath)
    {
        // Opens a non-modal TextPaneDialog with no owner frame, passing this pane to it.
        TextPaneDialog dialog = new TextPaneDialog(null, false, this);
        dialog.setVisible(true);
    }

    public final void checkSpelling()
    {
        // Runs RapidSpell's interactive check over this pane; the user dictionary set in the
        // constructor also feeds its suggestions.
        this.spellChecker.check(this);
    }
}
