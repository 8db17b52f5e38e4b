/*
 * Lets the user set the current character's type by seeing how each of the nine types would relate
 * to another character. refreshOtherCharacters fills characterListModel with every character
 * except the current one and empties typeListModel. characterList carries a
 * RelationshipChooserSelectionListener, and characterListValueChanged refills typeListModel with
 * one HTML row per type, built from the picked character's type and
 * mainFrame.getRelationshipEntry. useButtonActionPerformed turns the picked row back into a type
 * index, stores it and returns to the Ennea2 tab. The two list models are the state these steps
 * share, and the row order of typeListModel is what lets a row index serve as a type index.
 */
package app.ui;

import cyraro.ComboItem;
import cyraro.MainFrame;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Relationship-Based Chooser ("Chooser", opened from the Type Picker): lists the other characters;
 * picking one lists the nine types, each with what relgen.dat says of it paired with that
 * character's type, and Use makes the type picked there this character's type.
 */
public final class CharacterRelationshipPanel extends JPanel {

    private JLabel titleLabel;
    private JLabel charactersLabel;
    private JLabel typesLabel;
    private JScrollPane charactersScroll;
    private JScrollPane typesScroll;
    private JButton useButton;
    private JButton goBackButton;
    private JButton helpButton;
    /**
     * Holds ComboItem entries whose code is the other character's record number and whose text is
     * its name.
     */
    JList characterList;
    /**
     * Holds one HTML string per type; row index i is type i+1.
     */
    JList typeList;
    DefaultListModel characterListModel = new DefaultListModel();
    DefaultListModel typeListModel = new DefaultListModel();
    /**
     * Assigned at the end of the constructor; nothing in the constructor reads it, while every
     * handler below depends on it.
     */
    MainFrame mainFrame = null;

    public CharacterRelationshipPanel(MainFrame mf) {
        titleLabel = new JLabel();
        charactersLabel = new JLabel();
        typesLabel = new JLabel();
        charactersScroll = new JScrollPane();
        characterList = new JList(characterListModel);
        typesScroll = new JScrollPane();
        typeList = new JList(typeListModel);
        useButton = new JButton();
        goBackButton = new JButton();
        helpButton = new JButton();

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setForeground(new Color(0, 0, 102));
        titleLabel.setText("Relationship-Based Chooser");

        charactersLabel.setText("Pick another character:");
        // Single selection, so getSelectedValue names one other character or none.
        characterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        characterList.addListSelectionListener(new RelationshipChooserSelectionListener(this));
        charactersScroll.setViewportView(characterList);

        typesLabel.setText("How each type would get along with that character:");
        // Single selection, so the Use button acts on at most one type row.
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typesScroll.setViewportView(typeList);

        useButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/checkmark.png")));
        useButton.setText("Use This Type");
        useButton.addActionListener(new RelationshipChooserUseListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new RelationshipChooserGoBackListener(this));

        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new RelationshipChooserHelpListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both lists stretch horizontally from a preferred 565; the 300 gaps push the help button
        // and Use to the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 300, Short.MAX_VALUE)
                                                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(charactersLabel)
                                        .addComponent(charactersScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                                        .addComponent(typesLabel)
                                        .addComponent(typesScroll, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(goBackButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 300, Short.MAX_VALUE)
                                                .addComponent(useButton)))
                                .addContainerGap())
        );
        // Vertically the character list prefers 120 and the type list 250, and both may grow with
        // the panel.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(titleLabel)
                                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(8, 8, 8)
                                .addComponent(charactersLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(charactersScroll, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(typesLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(typesScroll, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(useButton)
                                        .addComponent(goBackButton))
                                .addContainerGap())
        );

        mainFrame = mf;
    }

    /**
     * Fills the first list with every character but the current one and empties the type list.
     * characterListMap holds the n-th character's name under key n*10+1 and its record number, as
     * a String, under n*10+2.
     */
    public void refreshOtherCharacters() {
        // The type list is emptied too, since its rows describe a character that may no longer be
        // listed or selected.
        typeListModel.clear();
        characterListModel.clear();
        // Each character takes two keys in the map, so its size divided by two is the count. With
        // three characters the size is 6 and n runs 0 to 2, reading keys 1, 2, 11, 12, 21 and 22.
        for (int n = 0; n < mainFrame.characterData.characterListMap.size() / 2; n++) {
            int record = Integer.parseInt((String) mainFrame.characterData.characterListMap.get(n * 10 + 2));
            // The character being edited is left out, so it cannot be paired with itself.
            if (record != mainFrame.characterData.currentRecord) {
                characterListModel.addElement(new ComboItem(record, (String) mainFrame.characterData.characterListMap.get(n * 10 + 1)));
            }
        }
    }

    /**
     * Lists the nine types with the relgen.dat text for each paired with the picked character's
     * type; the key is "type-other type", both numbered 1-9, as RelationshipGeneratorPanel
     * describes. An absent entry leaves the type's line bare.
     */
    void characterListValueChanged(ListSelectionEvent evt) {
        // Cleared first so a new pick or a cleared selection never leaves the previous character's
        // rows.
        typeListModel.clear();
        ComboItem other = (ComboItem) characterList.getSelectedValue();
        // getSelectedValue is null when nothing is picked; the type list then stays empty.
        if (other != null) {
            // The stored type is a 0-based index, as useButtonActionPerformed writes it, so 1 is
            // added to match the 1-9 keys: an other character at index 3 gives otherType 4 and
            // keys 1-4 through 9-4.
            int otherType = mainFrame.characterData.getSelectedType(other.getCode()) + 1;
            for (int type = 1; type <= 9; type++) {
                String entry = mainFrame.getRelationshipEntry(type + "-" + otherType);
                // The 400px body width makes the list renderer wrap long entries inside the row
                // instead of widening it; rows are added in type order, so row index equals type
                // minus 1.
                typeListModel.addElement("<html><body style='width: 400px'><b>Type " + type + "</b><br>"
                        + (entry == null ? "" : entry) + "</body></html>");
            }
        }
    }

    // Use: the type picked in the second list becomes this character's type
    void useButtonActionPerformed(ActionEvent evt) {
        // -1 means no type row is picked, including when the type list is empty; the click then
        // does nothing.
        if (typeList.getSelectedIndex() != -1) {
            // The row index is the 0-based type: row 0 is Type 1, so picking the Type 4 row stores
            // 3.
            mainFrame.characterData.selectedType = typeList.getSelectedIndex();
            mainFrame.characterData.modified = true;
            // refreshPanels runs after the new type and the modified flag are set, so it sees the
            // updated data before the Ennea2 tab is shown.
            mainFrame.refreshPanels();
            mainFrame.showTab("Ennea2");
        }
    }

    void goBackButtonActionPerformed(ActionEvent evt) {
        // Leaves the character's type unchanged.
        mainFrame.showTab("Ennea2");
    }

    void helpButtonActionPerformed(ActionEvent evt) {
        // Opens the help topic for this chooser; the event argument is not read.
        mainFrame.showHelp("RelationshipChooser");
    }
}
