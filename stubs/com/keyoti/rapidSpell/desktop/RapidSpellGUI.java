// Stand-in: a small replacement written for this project for an outside spell-checking library
// that can't be had. It offers only what cyraro.RichTextPane uses (the constructor,
// setLocationRelativeTo, setUserDictionaryFile, setIncludeUserDictionaryInSuggestions and check),
// plus the small checking methods the dialog is built on.
package com.keyoti.rapidSpell.desktop;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * A modal spell-check dialog. Words are looked up, ignoring case, in the system word list
 * (/usr/share/dict/words, read once on first use; if it is missing only the user dictionary is
 * used) and in a user dictionary file with one word per line (a missing file is an empty
 * dictionary).
 *
 * The class itself is not a window: the dialog is made only when check runs, so the constructor
 * also works where there is no display.
 */
public class RapidSpellGUI
{
    /**
     * This stub looks words up in the system word list at this path, which many systems lack; the
     * real library checks against dictionaries of its own.
     */
    static final String WORD_LIST_PATH = "/usr/share/dict/words";
    static final int MAX_SUGGESTIONS = 8;
    static final int MAX_DISTANCE = 2;

    // The system word list in lower case; null until first read.
    private static Set<String> systemWords;

    // The user dictionary in lower case; null until read from userDictionaryFile.
    private Set<String> userWords;
    private File userDictionaryFile;
    private boolean includeUserDictionaryInSuggestions;
    private Component relativeTo;

    public RapidSpellGUI()
    {
    }

    /**
     * The dialog opens centred on this component; with none set, on the component being checked.
     */
    public void setLocationRelativeTo(Component component)
    {
        this.relativeTo = component;
    }

    /**
     * Sets the user dictionary file. It is read on next use; null means an in-memory dictionary
     * only.
     */
    public void setUserDictionaryFile(File file)
    {
        this.userDictionaryFile = file;
        this.userWords = null;
    }

    public void setIncludeUserDictionaryInSuggestions(boolean include)
    {
        this.includeUserDictionaryInSuggestions = include;
    }

    /**
     * True when the word is in the system list or the user dictionary, ignoring case. A word
     * ending in 's is also known when the word without it is.
     */
    public boolean isKnownWord(String word)
    {
        String key = normalize(word);
        if (key.isEmpty() || getSystemWords().contains(key) || getUserWords().contains(key))
        {
            return true;
        }
        if (key.endsWith("'s") && key.length() > 2)
        {
            String stem = key.substring(0, key.length() - 2);
            return getSystemWords().contains(stem) || getUserWords().contains(stem);
        }
        return false;
    }

    /**
     * Finds the first unknown word in text at or after offset from. Words are runs of letters and
     * apostrophes; apostrophes at either end (quote marks) are not part of the word, and runs
     * with digits in them are skipped. Returns {start, end} (end exclusive), or null when there
     * is no unknown word.
     */
    public int[] findNextUnknownWord(String text, int from)
    {
        int i = Math.max(0, from);
        int length = text.length();
        while (i < length)
        {
            if (!isWordChar(text.charAt(i)))
            {
                i++;
                continue;
            }
            int start = i;
            boolean hasDigit = false;
            while (i < length && isWordChar(text.charAt(i)))
            {
                hasDigit |= Character.isDigit(text.charAt(i));
                i++;
            }
            int end = i;
            while (start < end && isApostrophe(text.charAt(start)))
            {
                start++;
            }
            while (end > start && isApostrophe(text.charAt(end - 1)))
            {
                end--;
            }
            if (!hasDigit && start < end && !isKnownWord(text.substring(start, end)))
            {
                return new int[] {start, end};
            }
        }
        return null;
    }

    /**
     * Up to MAX_SUGGESTIONS known words within MAX_DISTANCE edits (insert, delete, change or swap
     * two neighbouring letters) of the word, nearest first, in the word's capitalisation. User
     * dictionary words are included only when setIncludeUserDictionaryInSuggestions(true).
     */
    public List<String> getSuggestions(String word)
    {
        String key = normalize(word);
        List<String> found = new ArrayList<>();
        List<Integer> distances = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        collectSuggestions(key, getSystemWords(), found, distances, seen);
        if (this.includeUserDictionaryInSuggestions)
        {
            collectSuggestions(key, getUserWords(), found, distances, seen);
        }
        List<Integer> order = new ArrayList<>();
        for (int n = 0; n < found.size(); n++)
        {
            order.add(n);
        }
        // Nearest first; then words with the same letters in another order (swapped letters),
        // then words with the same first letter; then alphabetical.
        String letters = sortedLetters(key);
        order.sort((a, b) ->
        {
            int byDistance = Integer.compare(distances.get(a), distances.get(b));
            if (byDistance != 0)
            {
                return byDistance;
            }
            int bySwap = Boolean.compare(!letters.equals(sortedLetters(found.get(a))),
                !letters.equals(sortedLetters(found.get(b))));
            if (bySwap != 0)
            {
                return bySwap;
            }
            int byFirst = Boolean.compare(!sameFirstLetter(key, found.get(a)),
                !sameFirstLetter(key, found.get(b)));
            return byFirst != 0 ? byFirst : found.get(a).compareTo(found.get(b));
        });
        List<String> result = new ArrayList<>();
        for (int n = 0; n < order.size() && result.size() < MAX_SUGGESTIONS; n++)
        {
            result.add(matchCase(word, found.get(order.get(n))));
        }
        return result;
    }

    /**
     * Adds the word to the in-memory user dictionary, then appends it as a line to the user
     * dictionary file (made if missing). If writing fails the word stays known for this run and
     * the IOException is thrown.
     */
    public void addWordToUserDictionary(String word) throws IOException
    {
        String key = normalize(word);
        if (key.isEmpty() || !getUserWords().add(key) || this.userDictionaryFile == null)
        {
            return;
        }
        try (Writer writer = Files.newBufferedWriter(this.userDictionaryFile.toPath(),
            StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND))
        {
            writer.write(word.replace('\u2019', '\'') + System.lineSeparator());
        }
    }

    /**
     * Checks the component's text from the start in a modal dialog, selecting each unknown word
     * in the component. Returns when the check ends or the dialog is closed. Must be called on the
     * event thread.
     */
    public void check(JTextComponent component)
    {
        int[] first = findNextUnknownWord(textOf(component), 0);
        if (first != null)
        {
            CheckDialog dialog = new CheckDialog(component);
            dialog.showWord(first);
            dialog.setVisible(true);
            dialog.clearHighlight();
            if (!dialog.finished)
            {
                return;
            }
        }
        JOptionPane.showMessageDialog(component, "Spell check complete.");
    }

    private static synchronized Set<String> getSystemWords()
    {
        if (systemWords == null)
        {
            systemWords = readWords(Paths.get(WORD_LIST_PATH));
        }
        return systemWords;
    }

    private Set<String> getUserWords()
    {
        if (this.userWords == null)
        {
            this.userWords = this.userDictionaryFile == null
                ? new HashSet<>()
                : readWords(this.userDictionaryFile.toPath());
        }
        return this.userWords;
    }

    /**
     * Reads one word a line, in lower case. A missing or unreadable file gives an empty set.
     */
    private static Set<String> readWords(Path path)
    {
        Set<String> words = new HashSet<>();
        if (!Files.isRegularFile(path))
        {
            return words;
        }
        // A reader over the stream replaces bad bytes instead of failing on them.
        try (BufferedReader reader = new BufferedReader(
            new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                String key = normalize(line);
                if (!key.isEmpty())
                {
                    words.add(key);
                }
            }
        }
        catch (IOException e)
        {
            System.err.println("Could not read word list " + path + ": " + e.getMessage());
        }
        return words;
    }

    private static void collectSuggestions(String key, Set<String> words, List<String> found,
        List<Integer> distances, Set<String> seen)
    {
        boolean allowApostrophe = key.indexOf('\'') >= 0;
        for (String candidate : words)
        {
            if (Math.abs(candidate.length() - key.length()) > MAX_DISTANCE
                || (!allowApostrophe && candidate.indexOf('\'') >= 0))
            {
                continue;
            }
            int distance = editDistance(key, candidate, MAX_DISTANCE);
            if (distance > 0 && distance <= MAX_DISTANCE && seen.add(candidate))
            {
                found.add(candidate);
                distances.add(distance);
            }
        }
    }

    /**
     * Edit distance counting inserts, deletes, changes and swaps of neighbouring letters. Stops
     * early and returns limit + 1 once the distance must be over limit.
     */
    static int editDistance(String a, String b, int limit)
    {
        int[] before = new int[b.length() + 1];
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++)
        {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++)
        {
            current[0] = i;
            int rowMinimum = i;
            for (int j = 1; j <= b.length(); j++)
            {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                int value = Math.min(Math.min(previous[j] + 1, current[j - 1] + 1),
                    previous[j - 1] + cost);
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2)
                    && a.charAt(i - 2) == b.charAt(j - 1))
                {
                    value = Math.min(value, before[j - 2] + 1);
                }
                current[j] = value;
                rowMinimum = Math.min(rowMinimum, value);
            }
            if (rowMinimum > limit)
            {
                return limit + 1;
            }
            int[] spare = before;
            before = previous;
            previous = current;
            current = spare;
        }
        return previous[b.length()];
    }

    private static String normalize(String word)
    {
        return word.trim().replace('\u2019', '\'').toLowerCase(Locale.ROOT);
    }

    private static boolean isApostrophe(char c)
    {
        return c == '\'' || c == '\u2019';
    }

    private static boolean isWordChar(char c)
    {
        return Character.isLetterOrDigit(c) || isApostrophe(c);
    }

    private static String sortedLetters(String word)
    {
        char[] letters = word.toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    private static boolean sameFirstLetter(String a, String b)
    {
        return !a.isEmpty() && !b.isEmpty() && a.charAt(0) == b.charAt(0);
    }

    /**
     * Gives the suggestion the word's capitalisation: all capitals, first capital, or as listed.
     */
    private static String matchCase(String word, String suggestion)
    {
        if (word.length() > 1 && word.equals(word.toUpperCase(Locale.ROOT))
            && !word.equals(word.toLowerCase(Locale.ROOT)))
        {
            return suggestion.toUpperCase(Locale.ROOT);
        }
        if (!word.isEmpty() && Character.isUpperCase(word.charAt(0)) && !suggestion.isEmpty())
        {
            return Character.toUpperCase(suggestion.charAt(0)) + suggestion.substring(1);
        }
        return suggestion;
    }

    private static String textOf(JTextComponent component)
    {
        Document document = component.getDocument();
        try
        {
            return document.getText(0, document.getLength());
        }
        catch (BadLocationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The dialog for one check: it shows one unknown word at a time and moves on by the buttons.
     */
    private final class CheckDialog extends JDialog
    {
        private final JTextComponent target;
        private final JTextField wordField = new JTextField(20);
        private final JTextField changeField = new JTextField(20);
        private final DefaultListModel<String> suggestionModel = new DefaultListModel<>();
        private final JList<String> suggestionList = new JList<>(this.suggestionModel);
        private int[] current;
        private Object highlight;
        // True when the text was walked to the end, false when closed early.
        boolean finished;

        CheckDialog(JTextComponent target)
        {
            super(SwingUtilities.getWindowAncestor(target), "Spelling",
                Dialog.ModalityType.APPLICATION_MODAL);
            this.target = target;
            this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

            this.wordField.setEditable(false);
            JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
            fields.add(new JLabel("Not in dictionary:"));
            fields.add(this.wordField);
            fields.add(new JLabel("Change to:"));
            fields.add(this.changeField);
            fields.add(new JLabel("Suggestions:"));

            this.suggestionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.suggestionList.setVisibleRowCount(MAX_SUGGESTIONS);
            this.suggestionList.addListSelectionListener(event ->
            {
                String chosen = this.suggestionList.getSelectedValue();
                if (chosen != null)
                {
                    this.changeField.setText(chosen);
                }
            });
            this.suggestionList.addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent event)
                {
                    if (event.getClickCount() == 2 && suggestionList.getSelectedValue() != null)
                    {
                        replaceWord();
                    }
                }
            });

            JButton replaceButton = new JButton("Replace");
            JButton ignoreButton = new JButton("Ignore");
            JButton addButton = new JButton("Add to dictionary");
            JButton closeButton = new JButton("Close");
            replaceButton.addActionListener(event -> this.replaceWord());
            ignoreButton.addActionListener(event -> this.moveOn(this.current[1]));
            addButton.addActionListener(event -> this.addWord());
            closeButton.addActionListener(event -> this.dispose());
            JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
            buttons.add(replaceButton);
            buttons.add(ignoreButton);
            buttons.add(addButton);
            buttons.add(closeButton);
            JPanel buttonColumn = new JPanel(new BorderLayout());
            buttonColumn.add(buttons, BorderLayout.NORTH);

            JPanel content = new JPanel(new BorderLayout(10, 5));
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            content.add(fields, BorderLayout.NORTH);
            content.add(new JScrollPane(this.suggestionList), BorderLayout.CENTER);
            content.add(buttonColumn, BorderLayout.EAST);
            this.setContentPane(content);
            // Enter in the Change to field replaces.
            this.getRootPane().setDefaultButton(replaceButton);
            this.pack();
            this.setLocationRelativeTo(relativeTo != null ? relativeTo : target);
        }

        /**
         * Selects and marks the word in the component and fills in the fields and suggestions.
         */
        void showWord(int[] word)
        {
            this.current = word;
            String text = textOf(this.target).substring(word[0], word[1]);
            this.clearHighlight();
            this.target.select(word[0], word[1]);
            // The selection is hidden while the dialog has the focus, so the word is also marked.
            try
            {
                this.highlight = this.target.getHighlighter().addHighlight(word[0], word[1],
                    new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 200, 200)));
                this.target.scrollRectToVisible(this.target.modelToView2D(word[0]).getBounds());
            }
            catch (BadLocationException e)
            {
                // The word was just found in the document, so its offsets are valid.
            }
            this.wordField.setText(text);
            this.suggestionModel.clear();
            List<String> suggestions = getSuggestions(text);
            for (String suggestion : suggestions)
            {
                this.suggestionModel.addElement(suggestion);
            }
            this.changeField.setText(suggestions.isEmpty() ? text : suggestions.get(0));
            if (!suggestions.isEmpty())
            {
                this.suggestionList.setSelectedIndex(0);
            }
            this.changeField.requestFocusInWindow();
            this.changeField.selectAll();
        }

        void clearHighlight()
        {
            if (this.highlight != null)
            {
                this.target.getHighlighter().removeHighlight(this.highlight);
                this.highlight = null;
            }
        }

        private void replaceWord()
        {
            if (!this.target.isEditable())
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            String replacement = this.changeField.getText();
            this.target.select(this.current[0], this.current[1]);
            this.target.replaceSelection(replacement);
            this.moveOn(this.current[0] + replacement.length());
        }

        private void addWord()
        {
            try
            {
                addWordToUserDictionary(this.wordField.getText());
            }
            catch (IOException e)
            {
                JOptionPane.showMessageDialog(this,
                    "The word could not be saved to the user dictionary:\n" + e.getMessage());
            }
            this.moveOn(this.current[1]);
        }

        /**
         * Shows the next unknown word from the offset, or ends the check when there is none.
         */
        private void moveOn(int from)
        {
            int[] next = findNextUnknownWord(textOf(this.target), from);
            if (next == null)
            {
                this.finished = true;
                this.dispose();
            }
            else
            {
                this.showWord(next);
            }
        }
    }
}
