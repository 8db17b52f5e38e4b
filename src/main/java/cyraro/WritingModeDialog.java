/*
 * Provides a floating, always-on-top editor for one rich-text section of one character at a time,
 * reading from and writing to the character data held by the main frame. The character combo is
 * filled from characterListMap; picking another entry stores the current character, loads the
 * chosen one and reloads the editor. The section combo picks, by index, which of twenty
 * characterData fields is shown. loadingData lets saveText and the combo handlers ignore changes
 * the dialog makes itself, and both close paths hand the chosen character back to the main frame.
 */
package cyraro;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public final class WritingModeDialog extends JDialog {
    
    private JComboBox sectionCombo;
    private JButton closeButton;
    private JScrollPane scrollPane;
    /**
     * Package-visible; its selected index is what saveAndClose passes back to the main frame.
     */
    JComboBox characterCombo;
    private RichTextPane editor;
    
    /**
     * Source and destination of every text this dialog shows; it also receives the chosen
     * character when the dialog closes.
     */
    MainFrame mainFrame = null;
    boolean loadingData = false;
    
    public WritingModeDialog(final Frame frame, final boolean modal, final MainFrame mainFrame) {
        super(frame,false);
        // Set before any model, selection or listener work, so the combo handlers ignore the
        // action events fired during construction.
        loadingData = true;
        this.mainFrame = mainFrame;
        this.closeButton = new JButton();
        this.scrollPane = new JScrollPane();
        this.editor = new RichTextPane();
        this.characterCombo = new JComboBox();
        this.sectionCombo = new JComboBox();
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("Writing Mode");
        this.setAlwaysOnTop(true);
        this.setBounds(new Rectangle(200, 200, 0, 0));
        this.setResizable(false);
        this.addWindowListener(new WritingModeDialogWindowListener(this));
        this.closeButton.setText("Close");
        this.closeButton.addActionListener(new WritingModeDialogCloseListener(this));
        this.scrollPane.setViewportView(this.editor);
        // This model is emptied below before the real entries are added, so these four strings are
        // gone once construction ends.
        this.characterCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        this.characterCombo.addActionListener(new WritingModeDialogCharacterListener(this));
        // The list order is the contract with saveText and loadText, since index i here is case i
        // there; index 11, Dialogue: Style, reads and writes dialogueStyle. Inserting or
        // reordering entries needs the same change in both switches.
        this.sectionCombo.setModel(new DefaultComboBoxModel(new String[] { "Basics: Appearance", "Personality: General", "Personality: Flaw", "Personality: Pressure", "Personality: Further Dev", "Psych Disorders", "Psych Disorders: Further Dev", "Background: Childhood", "Background: Education", "Background: Work", "Background: Further Dev", "Dialogue: Style", "Dialogue: Examples", "Dialogue: Further Dev", "Relationships", "Relationships Generator", "Relationships: Further Dev", "Story Arc", "Story Arc: Further Dev", "Notes" }));
        this.sectionCombo.addActionListener(new WritingModeDialogSectionListener(this));
        final GroupLayout groupLayout;
        (groupLayout = new GroupLayout(this.getContentPane())).setHorizontalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addGap(48, 48, 48).addComponent(this.closeButton)).addGroup(GroupLayout.Alignment.TRAILING, groupLayout.createSequentialGroup().addContainerGap().addComponent(this.characterCombo, 0, 182, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING, groupLayout.createSequentialGroup().addContainerGap().addComponent(this.sectionCombo, 0, 182, Short.MAX_VALUE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.scrollPane, GroupLayout.PREFERRED_SIZE, 479, GroupLayout.PREFERRED_SIZE)));
        groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addContainerGap().addComponent(this.characterCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.sectionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE).addComponent(this.closeButton).addContainerGap()).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE));
        this.getContentPane().setLayout(groupLayout);
        this.pack();
        
        DefaultComboBoxModel model = null;
        model = (DefaultComboBoxModel)characterCombo.getModel();
        model.removeAllElements();
        
        // Runs size()/2 times, with integer division, and reads keys at a stride of 10. Entry i
        // pairs the number parsed from key 10*i + 2 with the text at key 10*i + 1, so i = 0 uses
        // keys 1 and 2 and i = 1 uses keys 11 and 12. A non-numeric value makes parseInt throw
        // NumberFormatException.
        for(int i = 0; i < mainFrame.characterData.characterListMap.size()/2; i++){
            model.addElement(new ComboItem(Integer.parseInt((String)mainFrame.characterData.characterListMap.get(10*i + 2)),(String) mainFrame.characterData.characterListMap.get(10*i + 1)));
        }

        characterCombo.setModel(model);
        // Restores the main frame's selection. JComboBox throws IllegalArgumentException for an
        // index below -1 or past the last entry, and the action event this fires is ignored
        // because loadingData is still true.
        characterCombo.setSelectedIndex(this.mainFrame.selectedIndex);
        
        // loadText clears loadingData when it returns, so the guard is already off from here on.
        // The document listener is attached only afterwards, so the first load never reaches it.
        this.loadText();
        editor.getDocument().addDocumentListener(new WritingModeDialogEditorListener(this));
        
        loadingData = false;
    }
    
    /**
     * Copies the editor's RTF into the characterData field for the current section and sets the
     * changed flag. It has no effect while text is being loaded.
     */
    public final void saveText(){
        if(!loadingData){
            // The selected section index picks the field, in the same order as loadText. An index
            // of -1 or above 19 matches no case, but the modified flag below is still set.
            switch(sectionCombo.getSelectedIndex()){
                case 0:
                    mainFrame.characterData.appearance = editor.getRtfText();
                    break;
                case 1:
                    mainFrame.characterData.personalityGeneral = editor.getRtfText();
                    break;
                case 2:
                    mainFrame.characterData.flaw = editor.getRtfText();
                    break;
                case 3:
                    mainFrame.characterData.underPressure = editor.getRtfText();
                    break;
                case 4:
                    mainFrame.characterData.personalityFurtherDev = editor.getRtfText();
                    break;
                case 5:
                    mainFrame.characterData.psychDisorderText = editor.getRtfText();
                    break;
                case 6:
                    mainFrame.characterData.psychDisorderDevelopment = editor.getRtfText();
                    break;
                case 7:
                    mainFrame.characterData.childhoodText = editor.getRtfText();
                    break;
                case 8:
                    mainFrame.characterData.educationBackground = editor.getRtfText();
                    break;
                case 9:
                    mainFrame.characterData.workBackground = editor.getRtfText();
                    break;
                case 10:
                    mainFrame.characterData.backgroundDevelopment = editor.getRtfText();
                    break;
                case 11:
                    mainFrame.characterData.dialogueStyle = editor.getRtfText();
                    break;
                case 12:
                    mainFrame.characterData.dialogueExamples = editor.getRtfText();
                    break;
                case 13:
                    mainFrame.characterData.dialogueDevelopment = editor.getRtfText();
                    break;
                case 14:
                    mainFrame.characterData.relationshipsNotes = editor.getRtfText();
                    break;
                case 15:
                    mainFrame.characterData.relationshipsGenerator = editor.getRtfText();
                    break;
                case 16:
                    mainFrame.characterData.relationshipsFurtherNotes = editor.getRtfText();
                    break;
                case 17:
                    mainFrame.characterData.storyArc = editor.getRtfText();
                    break;
                case 18:
                    mainFrame.characterData.storyArcDevelopment = editor.getRtfText();
                    break;
                case 19:
                    mainFrame.characterData.notes = editor.getRtfText();
                    break;
            }
            mainFrame.characterData.modified = true;
        }
    }
    
    final void loadText(){
        // Sets the guard for the length of setRtfText, so the other handlers ignore the change. On
        // return the flag is false whatever it was before, so a caller that had set it finds it
        // cleared. An index outside 0 to 19 leaves the editor's text as it was.
        loadingData = true;
        switch(sectionCombo.getSelectedIndex()){
            case 0:
                editor.setRtfText(mainFrame.characterData.appearance);
                break;
            case 1:
                editor.setRtfText(mainFrame.characterData.personalityGeneral);
                break;
            case 2:
                editor.setRtfText(mainFrame.characterData.flaw);
                break;
            case 3:
                editor.setRtfText(mainFrame.characterData.underPressure);
                break;
            case 4:
                editor.setRtfText(mainFrame.characterData.personalityFurtherDev);
                break;
            case 5:
                editor.setRtfText(mainFrame.characterData.psychDisorderText);
                break;
            case 6:
                editor.setRtfText(mainFrame.characterData.psychDisorderDevelopment);
                break;
            case 7:
                editor.setRtfText(mainFrame.characterData.childhoodText);
                break;
            case 8:
                editor.setRtfText(mainFrame.characterData.educationBackground);
                break;
            case 9:
                editor.setRtfText(mainFrame.characterData.workBackground);
                break;
            case 10:
                editor.setRtfText(mainFrame.characterData.backgroundDevelopment);
                break;
            case 11:
                editor.setRtfText(mainFrame.characterData.dialogueStyle);
                break;
            case 12:
                editor.setRtfText(mainFrame.characterData.dialogueExamples);
                break;
            case 13:
                editor.setRtfText(mainFrame.characterData.dialogueDevelopment);
                break;
            case 14:
                editor.setRtfText(mainFrame.characterData.relationshipsNotes);
                break;
            case 15:
                editor.setRtfText(mainFrame.characterData.relationshipsGenerator);
                break;
            case 16:
                editor.setRtfText(mainFrame.characterData.relationshipsFurtherNotes);
                break;
            case 17:
                editor.setRtfText(mainFrame.characterData.storyArc);
                break;
            case 18:
                editor.setRtfText(mainFrame.characterData.storyArcDevelopment);
                break;
            case 19:
                editor.setRtfText(mainFrame.characterData.notes);
                break;
        }
        
        loadingData = false;
    }
    
    /**
     * Before disposing, makes the main frame show the character chosen here and re-enables its
     * mode switch.
     */
    final void saveAndClose(){
        // The main frame takes this combo's index both as the character to show and as
        // selectedIndex, which the next WritingModeDialog reads in its constructor.
        mainFrame.selectCharacter(characterCombo.getSelectedIndex());
        mainFrame.selectedIndex = characterCombo.getSelectedIndex();
        mainFrame.setVisible(true);
        mainFrame.setModeSwitchEnabled(true);
        mainFrame.refreshPanels();
        dispose();
    }

    /**
     * Window closing and the Close button both funnel into saveAndClose, so either path returns
     * the same character to the main frame.
     */
    static void dialogWindowClosing(final WritingModeDialog dialog, final WindowEvent event) {
        dialog.saveAndClose();
    }

    static void closeButtonActionPerformed(final WritingModeDialog dialog, final ActionEvent event) {
        dialog.saveAndClose();
    }

    // Switches the edited character to the one chosen in the character combo
    static void characterComboActionPerformed(final WritingModeDialog dialog, final ActionEvent event) {
        // Acts only on a real user choice: -1 means nothing is selected, and loadingData filters
        // out the events fired while the combo is being filled.
        if (dialog.characterCombo.getSelectedIndex() != -1 && !dialog.loadingData) {
            ComboItem item = (ComboItem) dialog.characterCombo.getModel().getElementAt(dialog.characterCombo.getSelectedIndex());
            int characterId = item.getCode();
            // The order matters. storeCharacter runs while currentRecord still names the old
            // character, clearCharacter empties the data, and only then is currentRecord set to
            // the item's code and loadCharacter called.
            dialog.mainFrame.characterData.storeCharacter();
            dialog.mainFrame.characterData.clearCharacter();
            dialog.mainFrame.characterData.currentRecord = characterId;
            dialog.mainFrame.characterData.loadCharacter();
            dialog.loadText();
        }
    }

    static void sectionComboActionPerformed(final WritingModeDialog dialog, final ActionEvent event) {
        // Changing section only loads the new text; this handler does not call saveText for the
        // outgoing section.
        if (!dialog.loadingData) {
            dialog.loadText();
        }
    }
}
