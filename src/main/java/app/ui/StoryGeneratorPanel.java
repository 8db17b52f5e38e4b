/*
 * Shows a form where the user names a hero, bad guy and love interest, picks a story structure and
 * builds nine story points that can be regenerated from stored suggestions, edited or locked.
 * loadFromModel fills the widgets from mainFrame.characterData under the syncing flag, and
 * saveToModel copies every widget back and marks the data modified. The static handlers each take
 * the panel as their first argument, and most of them just call saveToModel. Generating steps each
 * unlocked point through its block of ten entries in mainFrame.pointsMap and swaps in the chosen
 * names. The two Done buttons save and then call mainFrame.setStoryStructure.
 */
package app.ui;

import cyraro.ComboItem;
import cyraro.MainFrame;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.PopupMenuEvent;

/**
 * Panel that builds a story from nine plot points, each of which can be
 * generated, edited and locked.
 */
public final class StoryGeneratorPanel extends JPanel
{
    /**
     * The owning frame, whose characterData, pointsMap and methods this panel reads and writes. It
     * stays null until the constructor assigns it after initComponents, so nothing that reaches
     * mainFrame may run while the components are being set up.
     */
    MainFrame mainFrame = null;

    /**
     * Offset of the next suggestion for each point within its block of ten in pointsMap. The
     * constructor seeds each one in 0 to 9, and each generate step reads at the current offset and
     * then adds one. A value can therefore sit at 10 until the next step wraps it back to 0.
     */
    Integer point1Index = 0, point2Index = 0, point3Index = 0, point4Index = 0,
            point5Index = 0, point6Index = 0, point7Index = 0, point8Index = 0,
            point9Index = 0;

    // Set while the fields are filled from the model, so no change is written back
    private boolean syncing = false;

    // Set while a name popup is being reopened after reloading its items
    boolean popupLoading = false;
    /**
     * An editable name box like heroComboBox and loveInterestComboBox. Its list is rebuilt from
     * the character data each time its popup opens, and saveToModel and substituteNames read its
     * current text or entry.
     */
    JComboBox badGuyComboBox;
    /**
     * One editable area per story point, from point 1 under Set-Up to point 9 under Climax.
     * saveToModel and loadFromModel map each pointNArea to characterData.pointNText, and generate
     * writes pointNArea from block N of pointsMap.
     */
    JTextArea point1Area;
    JTextArea point2Area;
    JTextArea point3Area;
    JTextArea point4Area;
    JTextArea point5Area;
    JTextArea point6Area;
    JTextArea point7Area;
    JTextArea point8Area;
    JTextArea point9Area;
    /**
     * A checked lock box stops generate from replacing that point's text or advancing its offset.
     * Its state is kept in characterData as the string "true" or "false".
     */
    JCheckBox lockPoint1Box;
    JCheckBox lockPoint2Box;
    JCheckBox lockPoint3Box;
    JCheckBox lockPoint4Box;
    JCheckBox lockPoint5Box;
    JCheckBox lockPoint6Box;
    JCheckBox lockPoint7Box;
    JCheckBox lockPoint8Box;
    JCheckBox lockPoint9Box;

    private JButton basicPlotButton;

    private JButton fullPlotButton;
    private JButton generateButton;
    private JButton helpButton;
    private JButton helpIconButton;

    /**
     * Read by saveToModel, by substituteNames through either its editor text or its selected
     * entry, and by the popup reload, which keeps the text shown before the list is cleared.
     */
    JComboBox heroComboBox;
    private JLabel setUpLabel;
    private JLabel lockLabel;
    private JLabel heroNameLabel;
    private JLabel badGuyNameLabel;
    private JLabel loveInterestNameLabel;
    private JLabel structureLabel;
    private JLabel catalystLabel;
    private JLabel firstTurningPointLabel;
    private JLabel postTurningPointLabel;
    private JLabel midPointLabel;
    private JLabel postMidPointLabel;
    private JLabel secondTurningPointLabel;
    private JLabel climaxLabel;
    private JLabel preClimaxPointLabel;
    /**
     * Holds the titles, act captions, lock boxes and point areas at a fixed 300 by 750 size. It is
     * shown through pointsScrollPane, whose preferred height in the main layout is only 402, so
     * the nine points scroll vertically.
     */
    private JPanel pointsPanel;
    private JPanel inputPanel;
    private JScrollPane pointsScrollPane;
    private JScrollPane point1ScrollPane;
    private JScrollPane point9ScrollPane;
    private JScrollPane point8ScrollPane;
    private JScrollPane point7ScrollPane;
    private JScrollPane point6ScrollPane;
    private JScrollPane point5ScrollPane;
    private JScrollPane point4ScrollPane;
    private JScrollPane point3ScrollPane;
    private JScrollPane point2ScrollPane;
    JComboBox loveInterestComboBox;
    /**
     * Caption labels shown next to the point titles, which generate rewrites for the chosen
     * structure. In the vertical layout actLabel1 shares the Set-Up row and actLabel0 the Catalyst
     * row. actLabel2 to actLabel8 sit beside the titles from First Turning Point to Climax.
     */
    JLabel actLabel1;
    private JLabel actLabel0;
    JLabel actLabel2;
    JLabel actLabel3;
    JLabel actLabel4;
    JLabel actLabel5;
    JLabel actLabel6;
    JLabel actLabel7;
    JLabel actLabel8;

    /**
     * Holds the four structures in a fixed order. generate picks captions by index 0 to 3, while
     * saveToModel and loadFromModel match on the item text, so both the order and the wording of
     * the items are relied on.
     */
    JComboBox structureComboBox;

	/** Creates the panel and fills it from the main frame's story data. */
	public StoryGeneratorPanel(MainFrame mainFrame)
	{
		super();

		// Initialize Componants
		initComponents();

		this.mainFrame = mainFrame;

        // loadFromModel reads mainFrame.characterData, so it has to run after mainFrame is assigned. It
        // also has to run before the document listeners are added below; otherwise each setText
        // would fire those listeners during construction.
        loadFromModel();

		// Random starting suggestion for each point
		Random rand = new Random();
		// nextInt(10) yields 0 to 9, so a point's first generate step can land anywhere in its
		// block of ten. For example, point3Index 7 makes the first step for point 3 read entry 37.
		point1Index = rand.nextInt(10);
		point2Index = rand.nextInt(10);
		point3Index = rand.nextInt(10);
		point4Index = rand.nextInt(10);
		point5Index = rand.nextInt(10);
		point6Index = rand.nextInt(10);
		point7Index = rand.nextInt(10);
		point8Index = rand.nextInt(10);
		point9Index = rand.nextInt(10);

		// From here on every change to an area's text goes through these listeners. That includes
		// typing, the setText calls in generateButtonActionPerformed and any later call to
		// loadFromModel.
		point1Area.getDocument().addDocumentListener( new StoryGeneratorPoint1AreaListener(this) );
		point2Area.getDocument().addDocumentListener( new StoryGeneratorPoint2AreaListener(this) );
		point3Area.getDocument().addDocumentListener( new StoryGeneratorPoint3AreaListener(this) );
		point4Area.getDocument().addDocumentListener( new StoryGeneratorPoint4AreaListener(this) );
		point5Area.getDocument().addDocumentListener( new StoryGeneratorPoint5AreaListener(this) );
		point6Area.getDocument().addDocumentListener( new StoryGeneratorPoint6AreaListener(this) );
		point7Area.getDocument().addDocumentListener( new StoryGeneratorPoint7AreaListener(this) );
        point8Area.getDocument().addDocumentListener( new StoryGeneratorPoint8AreaListener(this) );
        point9Area.getDocument().addDocumentListener( new StoryGeneratorPoint9AreaListener(this) );
	}


    /** Writes the panel's names, structure, locks and point texts to the story data. */
    public final void saveToModel() {
		// While loadFromModel runs, its setSelectedItem calls can fire the combo action handlers,
		// which call back here. Without this return the half-filled widgets would be copied over
		// the story data: after the hero is set, for example, the nine areas would still hold the
		// old texts.
		if ( syncing )
			return;

		// A null selection, such as an editable box with nothing chosen, is stored as an empty
		// string rather than null.
		mainFrame.characterData.heroName = (heroComboBox.getSelectedItem() == null) ? "" : heroComboBox.getSelectedItem().toString();
		mainFrame.characterData.badGuyName = (badGuyComboBox.getSelectedItem() == null) ? "" : badGuyComboBox.getSelectedItem().toString();
		mainFrame.characterData.loveInterestName = (loveInterestComboBox.getSelectedItem() == null) ? "" : loveInterestComboBox.getSelectedItem().toString();
		// The structure is stored by its display text, for example "4 Acts", and loadFromModel
		// later selects it by that same text.
		mainFrame.characterData.structureType = structureComboBox.getSelectedItem().toString();

        // Each lock is written as the exact string "true" or "false", which is the form
        // loadFromModel tests for.
        if (lockPoint1Box.getModel().isSelected()) mainFrame.characterData.point1Locked = "true"; else mainFrame.characterData.point1Locked = "false";
        if (lockPoint2Box.getModel().isSelected()) mainFrame.characterData.point2Locked = "true"; else mainFrame.characterData.point2Locked = "false";
        if (lockPoint3Box.getModel().isSelected()) mainFrame.characterData.point3Locked = "true"; else mainFrame.characterData.point3Locked = "false";
        if (lockPoint4Box.getModel().isSelected()) mainFrame.characterData.point4Locked = "true"; else mainFrame.characterData.point4Locked = "false";
        if (lockPoint5Box.getModel().isSelected()) mainFrame.characterData.point5Locked = "true"; else mainFrame.characterData.point5Locked = "false";
        if (lockPoint6Box.getModel().isSelected()) mainFrame.characterData.point6Locked = "true"; else mainFrame.characterData.point6Locked = "false";
        if (lockPoint7Box.getModel().isSelected()) mainFrame.characterData.point7Locked = "true"; else mainFrame.characterData.point7Locked = "false";
        if (lockPoint8Box.getModel().isSelected()) mainFrame.characterData.point8Locked = "true"; else mainFrame.characterData.point8Locked = "false";
        if (lockPoint9Box.getModel().isSelected()) mainFrame.characterData.point9Locked = "true"; else mainFrame.characterData.point9Locked = "false";

		// The areas are copied as they stand, so hand edits made after generating are kept along
		// with the generated text.
		mainFrame.characterData.point1Text = point1Area.getText();
		mainFrame.characterData.point2Text = point2Area.getText();
		mainFrame.characterData.point3Text = point3Area.getText();
		mainFrame.characterData.point4Text = point4Area.getText();
		mainFrame.characterData.point5Text = point5Area.getText();
		mainFrame.characterData.point6Text = point6Area.getText();
		mainFrame.characterData.point7Text = point7Area.getText();
		mainFrame.characterData.point8Text = point8Area.getText();
		mainFrame.characterData.point9Text = point9Area.getText();

		// Set on every call that gets past the syncing check, even when no value differs from what
		// was stored.
		mainFrame.characterData.modified = true;
	}


    /** Fills the panel's names, structure, locks and point texts from the story data. */
    public final void loadFromModel() {
		// Raised before the first widget change, so each action event fired below reaches a
		// saveToModel that returns at once. It is lowered only after all nine areas are filled.
		syncing = true;

		// The three name boxes are editable, so Swing accepts a name that is not in the current
		// list and shows it as the selection. structureComboBox is not editable, so a stored type
		// that matches none of its four items leaves its selection unchanged.
		heroComboBox.setSelectedItem(mainFrame.characterData.heroName);
		badGuyComboBox.setSelectedItem(mainFrame.characterData.badGuyName);
		loveInterestComboBox.setSelectedItem(mainFrame.characterData.loveInterestName);
		structureComboBox.setSelectedItem(mainFrame.characterData.structureType);

        // Only an exact "true" checks a box, and any other stored string, such as "TRUE" or "",
        // leaves it unchecked. setSelected on the button model fires item and change events but no
        // action event, so restoring a lock here does not run the lock handlers.
        if (mainFrame.characterData.point1Locked.compareTo("true") == 0) lockPoint1Box.getModel().setSelected(true); else lockPoint1Box.getModel().setSelected(false);
        if (mainFrame.characterData.point2Locked.compareTo("true") == 0) lockPoint2Box.getModel().setSelected(true); else lockPoint2Box.getModel().setSelected(false);
        if (mainFrame.characterData.point3Locked.compareTo("true") == 0) lockPoint3Box.getModel().setSelected(true); else lockPoint3Box.getModel().setSelected(false);
        if (mainFrame.characterData.point4Locked.compareTo("true") == 0) lockPoint4Box.getModel().setSelected(true); else lockPoint4Box.getModel().setSelected(false);
        if (mainFrame.characterData.point5Locked.compareTo("true") == 0) lockPoint5Box.getModel().setSelected(true); else lockPoint5Box.getModel().setSelected(false);
        if (mainFrame.characterData.point6Locked.compareTo("true") == 0) lockPoint6Box.getModel().setSelected(true); else lockPoint6Box.getModel().setSelected(false);
        if (mainFrame.characterData.point7Locked.compareTo("true") == 0) lockPoint7Box.getModel().setSelected(true); else lockPoint7Box.getModel().setSelected(false);
        if (mainFrame.characterData.point8Locked.compareTo("true") == 0) lockPoint8Box.getModel().setSelected(true); else lockPoint8Box.getModel().setSelected(false);
        if (mainFrame.characterData.point9Locked.compareTo("true") == 0) lockPoint9Box.getModel().setSelected(true); else lockPoint9Box.getModel().setSelected(false);

		// setText replaces the whole contents of each area with the stored text.
		point1Area.setText(mainFrame.characterData.point1Text);
		point2Area.setText(mainFrame.characterData.point2Text);
		point3Area.setText(mainFrame.characterData.point3Text);
		point4Area.setText(mainFrame.characterData.point4Text);
		point5Area.setText(mainFrame.characterData.point5Text);
		point6Area.setText(mainFrame.characterData.point6Text);
		point7Area.setText(mainFrame.characterData.point7Text);
		point8Area.setText(mainFrame.characterData.point8Text);
		point9Area.setText(mainFrame.characterData.point9Text);

		// Cleared only at the very end, so user actions from here on are saved again.
		syncing = false;
	}

    // Replaces the generic character names in a story point with the chosen ones
    final String substituteNames(String text) {
        // item and name are shared by all three lookups. name is reassigned in both branches each
        // time, so a blank love interest or bad guy never inherits the hero's name.
        ComboItem item = null;
        String name = "";
        // Index 0 is the blank first entry that the popup reload puts in each list, and -1 means
        // the text was typed rather than picked. In both cases the editor's current text is the
        // name. Any other index takes the selected entry.
        if (heroComboBox.getSelectedIndex() == 0 || heroComboBox.getSelectedIndex() == -1)
            name = heroComboBox.getEditor().getItem().toString();
        else {
            item = (ComboItem) heroComboBox.getSelectedItem();
            name = item.toString();
        }
        // An empty name leaves the placeholder untouched. With hero "Zed" and a blank love
        // interest, "Our Hero meets the Love Interest" becomes "Zed meets the Love Interest".
        if (name.length() > 0) {
            // replace takes the name literally, so "$" or "\" in it is kept as typed. Only the hero
            // step trims the text.
            text = text.trim().replace("Our Hero", name);
        }

        // Same lookup for the love interest, with the same meaning of indexes 0 and -1.
        if (loveInterestComboBox.getSelectedIndex() == 0 || loveInterestComboBox.getSelectedIndex() == -1)
            name = loveInterestComboBox.getEditor().getItem().toString();
        else {
            item = (ComboItem) loveInterestComboBox.getSelectedItem();
            name = item.toString();
        }
        if (name.length() > 0) {
            // Replace both capitalizations
            text = text.replace("the Love Interest", name).replace("The Love Interest", name);
        }

        // Same lookup for the bad guy. Its placeholders are replaced last, after the hero and love
        // interest.
        if (badGuyComboBox.getSelectedIndex() == 0 || badGuyComboBox.getSelectedIndex() == -1)
            name = badGuyComboBox.getEditor().getItem().toString();
        else {
            item = (ComboItem) badGuyComboBox.getSelectedItem();
            name = item.toString();
        }
        if (name.length() > 0) {
            // Replace both capitalizations
            text = text.replace("the Bad Guy", name).replace("The Bad Guy", name);
        }

        // Every occurrence of each placeholder has been replaced by now. replace is case
        // sensitive, so a phrase such as "our hero" in lower case stays as written.
        return text;
    }

    /**
     * A lock click saves the whole panel, not only this box. The new lock state therefore reaches
     * the story data at once, together with the current names, structure and texts.
     */
    static void lockPoint1BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint2BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint3BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint4BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint5BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint6BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint7BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint8BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    static void lockPoint9BoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    /**
     * Changing the structure only stores the choice. The act captions follow it on the next
     * generate step.
     */
    static void structureComboBoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    // Reloads the character list into the combo box and reopens its popup
    static void heroComboBoxPopupMenuWillBecomeVisible(StoryGeneratorPanel panel, PopupMenuEvent event) {
        // popupLoading is raised below while the popup is shown again. If that reopening fires
        // this handler a second time, the nested call skips the reload, so the list is rebuilt
        // once per opening.
        if (!panel.popupLoading) {
            // The existing model is reused, so it has to be a DefaultComboBoxModel, as
            // initComponents sets. The cast fails for any other model type.
            DefaultComboBoxModel model = (DefaultComboBoxModel) panel.heroComboBox.getModel();
            // Clearing the model can change the selection and fire an action event, which leads to
            // saveToModel. The shown name is taken first and set back after the refill, so the
            // typed or previously chosen name is kept.
            Object shown = panel.heroComboBox.getEditor().getItem();
            model.removeAllElements();
            // A blank entry goes first, so index 0 is the empty choice that substituteNames treats
            // like typed text.
            model.addElement(new ComboItem(9999, ""));
            // characterListMap holds two entries per character, the name under key n*10+1 and the
            // record number under n*10+2, so size / 2 is the number of characters.
            for (int i = 0; i < panel.mainFrame.characterData.characterListMap.size() / 2; i++) {
                // With three characters the map holds six entries, so the loop runs for i from 0
                // to 2 and reads keys 1 and 2, then 11 and 12, then 21 and 22. Each record number
                // is parsed from its string form and paired with the name as one entry.
                model.addElement(new ComboItem(Integer.parseInt((String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 2)),
                        (String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 1)));
            }
            // The text saved in shown is put back as the selection. Because the box is editable,
            // it is accepted even when that name is no longer in the rebuilt list.
            panel.heroComboBox.setModel(model);
            panel.heroComboBox.setSelectedItem(shown);
            // The flag is raised only around the reopening call. The finally clause lowers it even
            // if showing the popup throws, so later openings still rebuild the list.
            panel.popupLoading = true;
            try {
                panel.heroComboBox.getUI().setPopupVisible(panel.heroComboBox, true);
            } finally {
                panel.popupLoading = false;
            }
        }
    }

    /**
     * Saves the whole panel whenever the hero box reports an action. That includes selection
     * changes made in code, as in loadFromModel, where the syncing check turns the save into a
     * no-op.
     */
    static void heroComboBoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    // Reloads the character list into the combo box and reopens its popup
    static void badGuyComboBoxPopupMenuWillBecomeVisible(StoryGeneratorPanel panel, PopupMenuEvent event) {
        if (!panel.popupLoading) {
            DefaultComboBoxModel model = (DefaultComboBoxModel) panel.badGuyComboBox.getModel();
            // Taken before the model is cleared, for the same reason as in the hero handler.
            Object shown = panel.badGuyComboBox.getEditor().getItem();
            model.removeAllElements();
            model.addElement(new ComboItem(9999, ""));
            // All three name boxes are filled from the same characterListMap entries, so one
            // character can be picked for more than one role.
            for (int i = 0; i < panel.mainFrame.characterData.characterListMap.size() / 2; i++) {
                model.addElement(new ComboItem(Integer.parseInt((String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 2)),
                        (String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 1)));
            }
            panel.badGuyComboBox.setModel(model);
            panel.badGuyComboBox.setSelectedItem(shown);
            panel.popupLoading = true;
            try {
                // Reopened under popupLoading, as for the hero box, so a nested call does not
                // rebuild the list again.
                panel.badGuyComboBox.getUI().setPopupVisible(panel.badGuyComboBox, true);
            } finally {
                panel.popupLoading = false;
            }
        }
    }

    /**
     * Same whole-panel save as the hero box, triggered by the bad guy box.
     */
    static void badGuyComboBoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    // Reloads the character list into the combo box and reopens its popup
    static void loveInterestComboBoxPopupMenuWillBecomeVisible(StoryGeneratorPanel panel, PopupMenuEvent event) {
        if (!panel.popupLoading) {
            DefaultComboBoxModel model = (DefaultComboBoxModel) panel.loveInterestComboBox.getModel();
            // Kept across the clear and refill, as in the other two reload handlers.
            Object shown = panel.loveInterestComboBox.getEditor().getItem();
            model.removeAllElements();
            model.addElement(new ComboItem(9999, ""));
            for (int i = 0; i < panel.mainFrame.characterData.characterListMap.size() / 2; i++) {
                model.addElement(new ComboItem(Integer.parseInt((String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 2)),
                        (String) panel.mainFrame.characterData.characterListMap.get(i * 10 + 1)));
            }
            panel.loveInterestComboBox.setModel(model);
            panel.loveInterestComboBox.setSelectedItem(shown);
            panel.popupLoading = true;
            try {
                panel.loveInterestComboBox.getUI().setPopupVisible(panel.loveInterestComboBox, true);
            } finally {
                panel.popupLoading = false;
            }
        }
    }

    /**
     * Same whole-panel save, triggered by the love interest box.
     */
    static void loveInterestComboBoxActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
    }

    // Sets the act labels for the chosen structure and cycles every unlocked point to its next suggestion
    static void generateButtonActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        // An index outside 0 to 3 matches no branch and leaves the captions as they were. The
        // points are still generated below in that case.
        if (panel.structureComboBox.getSelectedIndex() == 0) {
            // With 3 Acts, the captions land on the Set-Up, Post Turning Point, Post Mid-Point and
            // Pre-Climax Point rows. The other rows are blanked so that no caption from an earlier
            // structure stays on screen.
            panel.actLabel1.setText("Act One");
            panel.actLabel2.setText("");
            panel.actLabel3.setText("Act Two");
            panel.actLabel4.setText("");
            panel.actLabel5.setText("Act Two (Continued)");
            panel.actLabel6.setText("");
            panel.actLabel7.setText("Act Three");
            panel.actLabel8.setText("");
        } else if (panel.structureComboBox.getSelectedIndex() == 1) {
            // 4 Acts uses the same four rows as 3 Acts, naming the third Act Three and the fourth
            // Act Four.
            panel.actLabel1.setText("Act One");
            panel.actLabel2.setText("");
            panel.actLabel3.setText("Act Two");
            panel.actLabel4.setText("");
            panel.actLabel5.setText("Act Three");
            panel.actLabel6.setText("");
            panel.actLabel7.setText("Act Four");
            panel.actLabel8.setText("");
        } else if (panel.structureComboBox.getSelectedIndex() == 2) {
            // 8 Sequences fills all eight captions from Set-Up through Climax. This method never
            // sets actLabel0, so the Catalyst row has no caption.
            panel.actLabel1.setText("Sequence One");
            panel.actLabel2.setText("Sequence Two");
            panel.actLabel3.setText("Sequence Three");
            panel.actLabel4.setText("Sequence Four");
            panel.actLabel5.setText("Sequence Five");
            panel.actLabel6.setText("Sequence Six");
            panel.actLabel7.setText("Sequence Seven");
            panel.actLabel8.setText("Sequence Eight");
        } else if (panel.structureComboBox.getSelectedIndex() == 3) {
            // No Structure clears every caption this method manages.
            panel.actLabel1.setText("");
            panel.actLabel2.setText("");
            panel.actLabel3.setText("");
            panel.actLabel4.setText("");
            panel.actLabel5.setText("");
            panel.actLabel6.setText("");
            panel.actLabel7.setText("");
            panel.actLabel8.setText("");
        }
        // Points are handled one at a time from 1 to 9. A locked point keeps both its text and its
        // offset, so unlocking it later resumes where it stopped.
        if (!panel.lockPoint1Box.getModel().isSelected()) {
            // Wraps the offset after the tenth suggestion. At 9, this step reads entry 19 and
            // leaves 10; the next step resets it to 0 and reads entry 10.
            if (panel.point1Index > 9) {
                panel.point1Index = 0;
            }
            // Each point owns a block of ten suggestions in pointsMap: point 1 reads indexes 10
            // to 19, point 2 reads 20 to 29, and so on up to 90 to 99 for point 9. With
            // point1Index at 3, this reads entry 13.
            String text = (String) panel.mainFrame.pointsMap.get(panel.point1Index + 10);
            // The names are put in before setText, so the area gets the personalised text.
            // Renaming a character afterwards does not change points already generated.
            panel.point1Area.setText(panel.substituteNames(text));
            panel.point1Index = panel.point1Index + 1;
        }
        if (!panel.lockPoint2Box.getModel().isSelected()) {
            if (panel.point2Index > 9) {
                panel.point2Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point2Index + 20);
            // substituteNames reads the name boxes again for each point, but nothing changes them
            // during this method, so all points in one click use the same names.
            panel.point2Area.setText(panel.substituteNames(text));
            panel.point2Index = panel.point2Index + 1;
        }
        if (!panel.lockPoint3Box.getModel().isSelected()) {
            if (panel.point3Index > 9) {
                panel.point3Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point3Index + 30);
            panel.point3Area.setText(panel.substituteNames(text));
            panel.point3Index = panel.point3Index + 1;
        }
        if (!panel.lockPoint4Box.getModel().isSelected()) {
            if (panel.point4Index > 9) {
                panel.point4Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point4Index + 40);
            panel.point4Area.setText(panel.substituteNames(text));
            panel.point4Index = panel.point4Index + 1;
        }
        if (!panel.lockPoint5Box.getModel().isSelected()) {
            if (panel.point5Index > 9) {
                panel.point5Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point5Index + 50);
            panel.point5Area.setText(panel.substituteNames(text));
            panel.point5Index = panel.point5Index + 1;
        }
        if (!panel.lockPoint6Box.getModel().isSelected()) {
            if (panel.point6Index > 9) {
                panel.point6Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point6Index + 60);
            panel.point6Area.setText(panel.substituteNames(text));
            panel.point6Index = panel.point6Index + 1;
        }
        if (!panel.lockPoint7Box.getModel().isSelected()) {
            if (panel.point7Index > 9) {
                panel.point7Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point7Index + 70);
            panel.point7Area.setText(panel.substituteNames(text));
            panel.point7Index = panel.point7Index + 1;
        }
        if (!panel.lockPoint8Box.getModel().isSelected()) {
            if (panel.point8Index > 9) {
                panel.point8Index = 0;
            }
            String text = (String) panel.mainFrame.pointsMap.get(panel.point8Index + 80);
            panel.point8Area.setText(panel.substituteNames(text));
            panel.point8Index = panel.point8Index + 1;
        }
        if (!panel.lockPoint9Box.getModel().isSelected()) {
            if (panel.point9Index > 9) {
                panel.point9Index = 0;
            }
            // Point 9 reads the block 90 to 99, the highest keys this method uses.
            String text = (String) panel.mainFrame.pointsMap.get(panel.point9Index + 90);
            panel.point9Area.setText(panel.substituteNames(text));
            panel.point9Index = panel.point9Index + 1;
        }
    }

    static void fullPlotButtonActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        // The current fields are saved first so that setStoryStructure works from what is on screen. The
        // argument selects the basic form: false gives the full plot and true the basic one.
        panel.saveToModel();
        panel.mainFrame.setStoryStructure(false);
    }

    /**
     * Saves first for the same reason as the full plot button, so the basic plot also starts from
     * what is on screen.
     */
    static void basicPlotButtonActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        panel.saveToModel();
        panel.mainFrame.setStoryStructure(true);
    }

    static void helpButtonActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        // The text is built line by line with CRLF breaks. With a null parent, JOptionPane uses a
        // default frame, so the dialog is centred on the screen rather than over the panel.
        String message = "";
        message = message + "QuickStory defines nine points in every story. This page is where you'll build your story by locking in those nine points.\r\n\r\n";
        message = message + "Step 1: Fill in the names of your hero, bad guy and love at the top. Then choose a story structure in the drop down box.\r\n";
        message = message + "Step 2: Click \"Generate Story Points\" to fill the boxes on the right.  You can scroll down to see all nine points.\r\n";
        message = message + "Step 3: Lock the points you like by checking the checkboxes.  Keep clicking \"Generate...\" to change the ones you don't want.\r\n";
        message = message + "   -  Note that you can edit and develop each point as you like.  Your changes will appear in the final plot.\r\n";
        message = message + "Step 4: Once you're happy with your nine points, click either \"Done: Create Full Plot\" or \"Done: Create Basic Plot.\"\r\n";
        message = message + "\"Done: Create Full Plot\" will generate a full structure with suggested scenes. \"Done: Create Basic Plot\" will give you a\r\n";
        message = message + "barebones structure with only your nine points as a starting point to build out your own story structure.\r\n\r\n";
        JOptionPane.showMessageDialog(null, message + "For more information, see the help file in the main program.",
                "Story Generator Help Box", JOptionPane.INFORMATION_MESSAGE);
    }

    static void helpIconButtonActionPerformed(StoryGeneratorPanel panel, ActionEvent event) {
        // Opens the frame's help with the fixed topic key "StoryGenerator".
        panel.mainFrame.showHelp("StoryGenerator");
    }

    /** This method is called from within the constructor to initialize the form. */
    private void initComponents() {
        // Every component is created before any is configured, because the listener objects and
        // the layouts below refer to fields that must already hold components.
        pointsScrollPane = new JScrollPane();
        pointsPanel = new JPanel();
        point9ScrollPane = new JScrollPane();
        point9Area = new JTextArea();
        point8ScrollPane = new JScrollPane();
        point8Area = new JTextArea();
        point7ScrollPane = new JScrollPane();
        point7Area = new JTextArea();
        point6ScrollPane = new JScrollPane();
        point6Area = new JTextArea();
        point5ScrollPane = new JScrollPane();
        point5Area = new JTextArea();
        point4ScrollPane = new JScrollPane();
        point4Area = new JTextArea();
        point3ScrollPane = new JScrollPane();
        point3Area = new JTextArea();
        point2ScrollPane = new JScrollPane();
        point2Area = new JTextArea();
        point1ScrollPane = new JScrollPane();
        point1Area = new JTextArea();
        setUpLabel = new JLabel();
        catalystLabel = new JLabel();
        firstTurningPointLabel = new JLabel();
        postTurningPointLabel = new JLabel();
        midPointLabel = new JLabel();
        postMidPointLabel = new JLabel();
        secondTurningPointLabel = new JLabel();
        climaxLabel = new JLabel();
        preClimaxPointLabel = new JLabel();
        lockPoint1Box = new JCheckBox();
        lockPoint2Box = new JCheckBox();
        lockPoint3Box = new JCheckBox();
        lockPoint4Box = new JCheckBox();
        lockPoint5Box = new JCheckBox();
        lockPoint6Box = new JCheckBox();
        lockPoint7Box = new JCheckBox();
        lockPoint8Box = new JCheckBox();
        lockPoint9Box = new JCheckBox();
        lockLabel = new JLabel();
        actLabel1 = new JLabel();
        actLabel0 = new JLabel();
        actLabel2 = new JLabel();
        actLabel3 = new JLabel();
        actLabel4 = new JLabel();
        actLabel5 = new JLabel();
        actLabel6 = new JLabel();
        actLabel7 = new JLabel();
        actLabel8 = new JLabel();
        inputPanel = new JPanel();
        heroNameLabel = new JLabel();
        badGuyNameLabel = new JLabel();
        loveInterestNameLabel = new JLabel();
        structureLabel = new JLabel();
        structureComboBox = new JComboBox();
        heroComboBox = new JComboBox();
        badGuyComboBox = new JComboBox();
        loveInterestComboBox = new JComboBox();
        generateButton = new JButton();
        fullPlotButton = new JButton();
        basicPlotButton = new JButton();
        helpButton = new JButton();
        helpIconButton = new JButton();

        // Makes the panel a focus cycle root, so Tab traversal moves among the panel's own
        // components and wraps around inside it.
        setFocusCycleRoot(true);

        // The outer scroll pane is kept at least 302 by 302 and never asks for focus when clicked.
        // Only the areas and boxes inside take focus.
        pointsScrollPane.setMinimumSize(new Dimension(302, 302));
        pointsScrollPane.setRequestFocusEnabled(false);

        pointsPanel.setMinimumSize(new Dimension(300, 750));
        pointsPanel.setPreferredSize(new Dimension(300, 750));
        pointsPanel.setRequestFocusEnabled(false);

        // Each area shows 20 columns and 2 rows and wraps long lines at word boundaries rather
        // than running sideways. Its own scroll pane adds a vertical bar once a point grows past
        // the 52-pixel height set in the layout.
        point9Area.setColumns(20);
        point9Area.setLineWrap(true);
        point9Area.setRows(2);
        point9Area.setWrapStyleWord(true);
        point9ScrollPane.setViewportView(point9Area);

        point8Area.setColumns(20);
        point8Area.setLineWrap(true);
        point8Area.setRows(2);
        point8Area.setWrapStyleWord(true);
        point8ScrollPane.setViewportView(point8Area);

        point7Area.setColumns(20);
        point7Area.setLineWrap(true);
        point7Area.setRows(2);
        point7Area.setWrapStyleWord(true);
        point7ScrollPane.setViewportView(point7Area);

        point6Area.setColumns(20);
        point6Area.setLineWrap(true);
        point6Area.setRows(2);
        point6Area.setWrapStyleWord(true);
        point6ScrollPane.setViewportView(point6Area);

        point5Area.setColumns(20);
        point5Area.setLineWrap(true);
        point5Area.setRows(2);
        point5Area.setWrapStyleWord(true);
        point5ScrollPane.setViewportView(point5Area);

        point4Area.setColumns(20);
        point4Area.setLineWrap(true);
        point4Area.setRows(2);
        point4Area.setWrapStyleWord(true);
        point4ScrollPane.setViewportView(point4Area);

        point3Area.setColumns(20);
        point3Area.setLineWrap(true);
        point3Area.setRows(2);
        point3Area.setWrapStyleWord(true);
        point3ScrollPane.setViewportView(point3Area);

        point2Area.setColumns(20);
        point2Area.setLineWrap(true);
        point2Area.setRows(2);
        point2Area.setWrapStyleWord(true);
        point2ScrollPane.setViewportView(point2Area);

        point1Area.setColumns(20);
        point1Area.setLineWrap(true);
        point1Area.setRows(2);
        point1Area.setWrapStyleWord(true);
        point1ScrollPane.setViewportView(point1Area);

        // Each title sits directly above its point's area in the vertical layout: Set-Up over
        // point 1, Catalyst over point 2, and so on down to Climax over point 9.
        setUpLabel.setText("Set-Up");

        catalystLabel.setText("Catalyst");

        firstTurningPointLabel.setText("First Turning Point");

        postTurningPointLabel.setText("Post Turning Point");

        midPointLabel.setText("Mid-Point");

        postMidPointLabel.setText("Post Mid-Point");

        secondTurningPointLabel.setText("Second Turning Point");

        climaxLabel.setText("Climax");

        preClimaxPointLabel.setText("Pre-Climax Point");

        // The lock boxes have no border or margin, so they take only the size of the box itself
        // beside each area. Each gets its own listener object holding this panel.
        lockPoint1Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint1Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint1Box.addActionListener(new LockPoint1Listener(this));

        lockPoint2Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint2Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint2Box.addActionListener(new LockPoint2Listener(this));

        lockPoint3Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint3Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint3Box.addActionListener(new LockPoint3Listener(this));

        lockPoint4Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint4Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint4Box.addActionListener(new LockPoint4Listener(this));

        lockPoint5Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint5Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint5Box.addActionListener(new LockPoint5Listener(this));

        lockPoint6Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint6Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint6Box.addActionListener(new LockPoint6Listener(this));

        lockPoint7Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint7Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint7Box.addActionListener(new LockPoint7Listener(this));

        lockPoint8Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint8Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint8Box.addActionListener(new LockPoint8Listener(this));

        lockPoint9Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        lockPoint9Box.setMargin(new Insets(0, 0, 0, 0));
        lockPoint9Box.addActionListener(new LockPoint9Listener(this));

        lockLabel.setText("Lock");

        GroupLayout pointsPanelLayout = new GroupLayout(pointsPanel);
        pointsPanel.setLayout(pointsPanelLayout);
        // The horizontal group is nested: the innermost level puts the lock column and the column
        // of point areas side by side. Each outer level adds one title, right aligned with its own
        // fixed trailing gap, for example 118 pixels for Climax. point1ScrollPane's preferred
        // width of 317 sets the width of the area column.
        pointsPanelLayout.setHorizontalGroup(
            pointsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(pointsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                                .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                                    .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(lockLabel)
                                                        .addComponent(lockPoint1Box)
                                                        .addComponent(lockPoint2Box)
                                                        .addComponent(lockPoint3Box)
                                                        .addComponent(lockPoint4Box)
                                                        .addComponent(lockPoint5Box)
                                                        .addComponent(lockPoint6Box)
                                                        .addComponent(lockPoint7Box)
                                                        .addComponent(lockPoint8Box)
                                                        .addComponent(lockPoint9Box))
                                                    .addGroup(pointsPanelLayout.createParallelGroup(Alignment.TRAILING)
                                                        .addGroup(pointsPanelLayout.createSequentialGroup()
                                                            .addPreferredGap(ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                                                            .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                                                .addComponent(point9ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point8ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point7ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point6ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point5ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point4ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point3ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point2ScrollPane, Alignment.TRAILING)
                                                                .addComponent(point1ScrollPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 317, Short.MAX_VALUE)
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel0))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel2))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel3))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel4))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel5))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel6))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel7))
                                                                .addGroup(pointsPanelLayout.createSequentialGroup()
                                                                    .addGap(10, 10, 10)
                                                                    .addComponent(actLabel8)))
                                                            .addContainerGap())
                                                        .addGroup(pointsPanelLayout.createSequentialGroup()
                                                            .addGap(27, 27, 27)
                                                            .addComponent(actLabel1)
                                                            .addPreferredGap(ComponentPlacement.RELATED, 173, Short.MAX_VALUE)
                                                            .addComponent(setUpLabel)
                                                            .addGap(111, 111, 111))))
                                                .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                                    .addComponent(catalystLabel)
                                                    .addGap(104, 104, 104)))
                                            .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                                .addComponent(firstTurningPointLabel)
                                                .addGap(57, 57, 57)))
                                        .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                            .addComponent(postTurningPointLabel)
                                            .addGap(59, 59, 59)))
                                    .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                        .addComponent(midPointLabel)
                                        .addGap(103, 103, 103)))
                                .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                    .addComponent(postMidPointLabel)
                                    .addGap(80, 80, 80)))
                            .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                                .addComponent(secondTurningPointLabel)
                                .addGap(48, 48, 48)))
                        .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                            .addComponent(preClimaxPointLabel)
                            .addGap(72, 72, 72)))
                    .addGroup(Alignment.TRAILING, pointsPanelLayout.createSequentialGroup()
                        .addComponent(climaxLabel)
                        .addGap(118, 118, 118))))
        );
        // Rows run top to bottom: the heading line with Lock, Set-Up and actLabel1, then point 1,
        // the Catalyst title and point 2. For points 3 to 8, each area is followed by the next
        // title on a shared baseline with its caption, and point 9 comes last. Every area is fixed
        // at 52 pixels high.
        pointsPanelLayout.setVerticalGroup(
            pointsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(pointsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(lockLabel)
                    .addComponent(setUpLabel)
                    .addComponent(actLabel1))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lockPoint1Box)
                    .addComponent(point1ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(catalystLabel)
                    .addComponent(actLabel0))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lockPoint2Box)
                    .addComponent(point2ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(firstTurningPointLabel)
                    .addComponent(actLabel2))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point3ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(postTurningPointLabel)
                            .addComponent(actLabel3)))
                    .addComponent(lockPoint3Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point4ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(midPointLabel)
                            .addComponent(actLabel4)))
                    .addComponent(lockPoint4Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point5ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(postMidPointLabel)
                            .addComponent(actLabel5)))
                    .addComponent(lockPoint5Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point6ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(secondTurningPointLabel)
                            .addComponent(actLabel6)))
                    .addComponent(lockPoint6Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point7ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(preClimaxPointLabel)
                            .addComponent(actLabel7)))
                    .addComponent(lockPoint7Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(pointsPanelLayout.createSequentialGroup()
                        .addComponent(point8ScrollPane, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(pointsPanelLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(climaxLabel)
                            .addComponent(actLabel8)))
                    .addComponent(lockPoint8Box))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(pointsPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(lockPoint9Box, Alignment.LEADING)
                    .addComponent(point9ScrollPane, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(43, Short.MAX_VALUE))
        );

        pointsScrollPane.setViewportView(pointsPanel);

        // A titled border with an empty title draws only the border line around the name and
        // structure inputs.
        inputPanel.setBorder(BorderFactory.createTitledBorder(""));

        heroNameLabel.setText("Hero's Name");

        badGuyNameLabel.setText("Bad Guy's Name");

        loveInterestNameLabel.setText("Love Interest's Name");

        structureLabel.setText("Story Structure");

        structureComboBox.setModel(new DefaultComboBoxModel(new String[] { "3 Acts", "4 Acts", "8 Sequences", "No Structure" }));
        // The listener is added after the model is set, so filling the model here cannot reach the
        // structure handler.
        structureComboBox.addActionListener(new StructureActionListener(this));

        // Editable so a name can be typed freely. The starting model of two empty strings is
        // replaced by the popup handler the first time the list opens.
        heroComboBox.setEditable(true);
        heroComboBox.setModel(new DefaultComboBoxModel(new String[] { "", "" }));
        // Each name box gets a popup listener for reloading the character list and an action
        // listener for saving. Both hold this panel.
        heroComboBox.addPopupMenuListener(new HeroPopupListener(this));
        heroComboBox.addActionListener(new HeroActionListener(this));

        badGuyComboBox.setEditable(true);
        badGuyComboBox.setModel(new DefaultComboBoxModel(new String[] { "", "" }));
        badGuyComboBox.addPopupMenuListener(new BadGuyPopupListener(this));
        badGuyComboBox.addActionListener(new BadGuyActionListener(this));

        loveInterestComboBox.setEditable(true);
        loveInterestComboBox.setModel(new DefaultComboBoxModel(new String[] { "", "" }));
        loveInterestComboBox.addPopupMenuListener(new LoveInterestPopupListener(this));
        loveInterestComboBox.addActionListener(new LoveInterestActionListener(this));

        // The labels stack above their boxes. Each combo box has a minimum width of 0, a preferred
        // width of 180 and no maximum, so it stretches with the input panel.
        GroupLayout inputPanelLayout = new GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        inputPanelLayout.setHorizontalGroup(
            inputPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addComponent(heroNameLabel)
                .addContainerGap(120, Short.MAX_VALUE))
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addComponent(badGuyNameLabel)
                .addContainerGap())
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addComponent(loveInterestNameLabel)
                .addContainerGap())
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addComponent(structureLabel)
                .addContainerGap())
            .addComponent(structureComboBox, 0, 180, Short.MAX_VALUE)
            .addComponent(heroComboBox, 0, 180, Short.MAX_VALUE)
            .addComponent(badGuyComboBox, 0, 180, Short.MAX_VALUE)
            .addComponent(loveInterestComboBox, 0, 180, Short.MAX_VALUE)
        );
        inputPanelLayout.setVerticalGroup(
            inputPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addComponent(heroNameLabel)
                .addGap(1, 1, 1)
                .addComponent(heroComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(badGuyNameLabel)
                .addGap(1, 1, 1)
                .addComponent(badGuyComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(loveInterestNameLabel)
                .addGap(1, 1, 1)
                .addComponent(loveInterestComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(structureLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(structureComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        generateButton.setText("Generate Story Points");
        // All four text buttons are given equal minimum, preferred and maximum sizes of 139 by 37.
        // The main layout below uses an unlimited maximum width, so their widths can grow past
        // this.
        generateButton.setMaximumSize(new Dimension(139, 37));
        generateButton.setMinimumSize(new Dimension(139, 37));
        generateButton.setPreferredSize(new Dimension(139, 37));
        generateButton.addActionListener(new GenerateActionListener(this));

        // HTML text lets the button show two lines. The non-breaking spaces pad the bold Done on
        // the first line, and the line break puts the action on the second.
        fullPlotButton.setText("<html>&nbsp&nbsp&nbsp&nbsp&nbsp<b>Done</b>:<br>Create Full Plot</html>");
        fullPlotButton.setMaximumSize(new Dimension(139, 37));
        fullPlotButton.setMinimumSize(new Dimension(139, 37));
        fullPlotButton.setPreferredSize(new Dimension(139, 37));
        fullPlotButton.addActionListener(new FullPlotActionListener(this));

        basicPlotButton.setText("<html>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp<b>Done</b>:<br>Create Basic Plot</html>");
        basicPlotButton.setMaximumSize(new Dimension(139, 37));
        basicPlotButton.setMinimumSize(new Dimension(139, 37));
        basicPlotButton.setPreferredSize(new Dimension(139, 37));
        basicPlotButton.addActionListener(new BasicPlotActionListener(this));

        helpButton.setText("Help");
        helpButton.setMaximumSize(new Dimension(139, 37));
        helpButton.setMinimumSize(new Dimension(139, 37));
        helpButton.setPreferredSize(new Dimension(139, 37));
        helpButton.addActionListener(new HelpButtonListener(this));

        // getResource resolves the absolute path on the class path. The image has to be present
        // there, because a null URL makes the ImageIcon constructor throw while the panel is being
        // built.
        helpIconButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpIconButton.setToolTipText("Open Help");
        helpIconButton.setBorderPainted(false);
        helpIconButton.setContentAreaFilled(false);
        // With no border painted and no background filled, only the icon shows, and the hand
        // cursor marks it as clickable.
        helpIconButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpIconButton.setMaximumSize(new Dimension(23, 23));
        helpIconButton.setMinimumSize(new Dimension(23, 23));
        helpIconButton.setPreferredSize(new Dimension(23, 23));
        helpIconButton.addActionListener(new HelpIconListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The left column holds the input panel, the four buttons and the help icon. The points
        // scroll pane sits on the right at a fixed width of 394, since its minimum and maximum are
        // both its preferred size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(inputPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                        .addComponent(generateButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(helpButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(basicPlotButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(fullPlotButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))
                    .addComponent(helpIconButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(pointsScrollPane, GroupLayout.PREFERRED_SIZE, 394, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, the left column stacks the inputs, buttons and icon. The points scroll pane
        // spans the full height, preferring 402 pixels and free to grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(inputPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(generateButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(fullPlotButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(basicPlotButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(helpIconButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(pointsScrollPane, GroupLayout.DEFAULT_SIZE, 402, Short.MAX_VALUE))
                .addContainerGap())
        );
    }
}
