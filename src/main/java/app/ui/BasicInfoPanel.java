/*
 * Edits the basic facts of the current character in mainFrame.characterData through text fields
 * and four radio groups. loadFromProfile copies the stored values into the widgets, and
 * saveToProfile copies all of them back and sets the modified flag. saveToProfile is called from
 * outside: by the name-field listeners and by a listener on each radio button. The restoring and
 * restoreEnabled flags keep these two directions apart. The constructor must build the components,
 * set mainFrame, load, and only then attach the document listeners.
 */
package app.ui;

import cyraro.MainFrame;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * The "Basics1" tab: the character's names, nickname, occupation, hometown, favourite saying and
 * description, and the gender, marital status, children and education choices that the Character
 * Pad profile is built from. Every edit is saved into the current character at once.
 */
public final class BasicInfoPanel extends JPanel {
    /**
     * Null until the constructor assigns it after initComponents. saveToProfile, loadFromProfile,
     * the static handlers and the name listeners all reach the character data and tab switching
     * through it, so none of them may run before that assignment.
     */
    MainFrame mainFrame = null;
    /**
     * The trial flag. Only MainFrame sets and reads it.
     */
    public boolean ready;
    /**
     * The document listeners clear this around each save; loadFromProfile does nothing while it
     * is false, so a reload never rewrites a field inside its own document event.
     */
    boolean restoreEnabled = true;
    /**
     * True while loadFromProfile fills the fields; saveToProfile returns at once meanwhile.
     */
    boolean restoring = false;

    /**
     * The labels and the three navigation buttons are created, styled and placed only in
     * initComponents; no other method touches them once the layout is set.
     */
    private JLabel titleLabel;
    private JButton helpButton;
    private JButton continueButton;
    private JButton goBackButton;
    private JLabel firstNameLabel;
    private JLabel lastNameLabel;
    private JLabel nicknameLabel;
    private JLabel occupationLabel;
    private JLabel hometownLabel;
    private JLabel sayingLabel;
    private JLabel descriptionLabel;
    private JLabel genderLabel;
    private JLabel maritalLabel;
    private JLabel childrenLabel;
    private JLabel educationLabel;
    /**
     * Package-private: the name listeners read this field and lastNameField directly to compose
     * the character name they pass to renameSelectedCharacter.
     */
    JTextField firstNameField;
    JTextField lastNameField;
    /**
     * saveToProfile copies this field and the text fields below as typed, and loadFromProfile sets
     * them back from characterData.
     */
    JTextField nicknameField;
    JTextField occupationField;
    JTextField hometownField;
    JTextField sayingField;
    /**
     * Wraps descriptionArea. The layout sizes the scroll pane rather than the area, so text taller
     * than the view scrolls.
     */
    private JScrollPane descriptionScroll;
    JTextArea descriptionArea;
    /**
     * Each group allows one selected button. saveToProfile compares the group's selected model
     * with specific buttons to derive a numeric code, and loadFromProfile picks the model to
     * select by that code.
     */
    private ButtonGroup genderGroup;
    private ButtonGroup maritalGroup;
    private ButtonGroup childrenGroup;
    private ButtonGroup educationGroup;
    /**
     * Within each group the buttons are declared in code order: the first is code 0, the next 1,
     * and so on. For example, widowedButton is marital code 3 and deceasedChildButton is children
     * code 2.
     */
    private JRadioButton maleButton;
    private JRadioButton femaleButton;
    private JRadioButton unmarriedButton;
    private JRadioButton marriedButton;
    private JRadioButton divorcedButton;
    private JRadioButton widowedButton;
    private JRadioButton noChildrenButton;
    private JRadioButton childrenButton;
    private JRadioButton deceasedChildButton;
    private JRadioButton noEducationButton;
    private JRadioButton someEducationButton;
    private JRadioButton muchEducationButton;

    /**
     * Builds the tab for the given frame's current character. f must already hold characterData,
     * because the first load reads it.
     */
    public BasicInfoPanel(MainFrame f) {
        // Creates every component and attaches the button and radio listeners. The fields must
        // exist before loadFromProfile writes into them.
        initComponents();
        // mainFrame has to be assigned before loadFromProfile, which reads mainFrame.characterData.
        mainFrame = f;
        // restoreEnabled starts true and no name listener can have cleared it yet, so this first
        // load always runs.
        loadFromProfile();
        // The document listeners are added after the first load, so that load saves nothing.
        nicknameField.getDocument().addDocumentListener(new BasicInfoNicknameListener(this));
        occupationField.getDocument().addDocumentListener(new BasicInfoOccupationListener(this));
        hometownField.getDocument().addDocumentListener(new BasicInfoHometownListener(this));
        sayingField.getDocument().addDocumentListener(new BasicInfoSayingListener(this));
        descriptionArea.getDocument().addDocumentListener(new BasicInfoDescriptionListener(this));
        // The name listeners rename the selected character as well as saving. Both compose the
        // full name from the two fields, so either field can be edited alone.
        lastNameField.getDocument().addDocumentListener(new BasicInfoLastNameListener(this));
        firstNameField.getDocument().addDocumentListener(new BasicInfoFirstNameListener(this));
    }

    /**
     * Stores every field and choice into the current character, with the profile name built as
     * first then last name (either alone when the other is empty), and marks it
     * modified. It is skipped while loadFromProfile is filling the fields.
     */
    final void saveToProfile() {
        // Guard for the setText calls inside loadFromProfile. Without it, every loaded value would
        // be written back and the character marked modified merely from being shown.
        if (restoring) {
            return;
        }

        // Text goes across exactly as typed, untrimmed; only the combined name below is trimmed.
        mainFrame.characterData.firstName = firstNameField.getText();
        mainFrame.characterData.lastName = lastNameField.getText();
        mainFrame.characterData.nickname = nicknameField.getText();
        mainFrame.characterData.occupation = occupationField.getText();
        mainFrame.characterData.hometown = hometownField.getText();
        mainFrame.characterData.favoriteSaying = sayingField.getText();
        mainFrame.characterData.description = descriptionArea.getText();

        String name = lastNameField.getText();
        if (!firstNameField.getText().equals("")) {
            name = firstNameField.getText() + " " + name;
        }
        // trim drops the trailing space when the last name is empty: "Ann" and "" give "Ann " and
        // then "Ann", while "" and "Lee" give "Lee" directly. A name of only spaces becomes "".
        mainFrame.characterData.name = name.trim();

        // The codes are the ones the Character Pad profile reads: gender 0 he, 1 she.
        mainFrame.characterData.gender = (genderGroup.getSelection() == femaleButton.getModel()) ? 1 : 0;
        // A chain of comparisons against each button's model. Anything unmatched, including no
        // selection at all (getSelection returns null), falls back to 0, the unmarried code. For
        // example, with Divorced selected the married test fails and the second test matches,
        // giving 2.
        mainFrame.characterData.maritalStatus = (maritalGroup.getSelection() == marriedButton.getModel()) ? 1
                            : (maritalGroup.getSelection() == divorcedButton.getModel()) ? 2
                            : (maritalGroup.getSelection() == widowedButton.getModel()) ? 3
                            : 0;
        // Same scheme: 1 for a living child or children, 2 for a deceased child, otherwise 0.
        mainFrame.characterData.childrenStatus = (childrenGroup.getSelection() == childrenButton.getModel()) ? 1
                            : (childrenGroup.getSelection() == deceasedChildButton.getModel()) ? 2
                            : 0;
        // These codes must stay in step with the array order in loadFromProfile, which indexes the
        // buttons by the same numbers.
        mainFrame.characterData.educationLevel = (educationGroup.getSelection() == someEducationButton.getModel()) ? 1
                            : (educationGroup.getSelection() == muchEducationButton.getModel()) ? 2
                            : 0;

        // Set on every call that gets past the guard, whether or not any value differs from what
        // was already stored.
        mainFrame.characterData.modified = true;
    }

    /**
     * Shows the current character's values. restoring stays true throughout, so the document
     * events of the setText calls save nothing.
     */
    public final void loadFromProfile() {
        // Returning here skips the load entirely rather than deferring it, so the fields keep what
        // the user typed. Swing rejects a setText on a document while that document is notifying
        // its own listeners.
        if (!restoreEnabled) {
            return;
        }

        // Must be set before the first setText: each setText fires document events, and the name
        // listeners check this flag to decide whether to save.
        restoring = true;

        // The first name is loaded before the last name, so the last-name listener's insert
        // composes the rename from both new values. An empty value only clears the field; no
        // insert event fires then, and the removal handlers do nothing while restoring.
        firstNameField.setText(mainFrame.characterData.firstName);
        lastNameField.setText(mainFrame.characterData.lastName);
        nicknameField.setText(mainFrame.characterData.nickname);
        occupationField.setText(mainFrame.characterData.occupation);
        hometownField.setText(mainFrame.characterData.hometown);
        sayingField.setText(mainFrame.characterData.favoriteSaying);
        descriptionArea.setText(mainFrame.characterData.description);

        // Each array lists its group's models in code order, so a stored code indexes its button
        // directly; for example, maritalStatus 2 selects divorcedButton.
        ButtonModel[] gender = { maleButton.getModel(), femaleButton.getModel() };
        ButtonModel[] marital = { unmarriedButton.getModel(), marriedButton.getModel(),
            divorcedButton.getModel(), widowedButton.getModel() };
        ButtonModel[] children = { noChildrenButton.getModel(), childrenButton.getModel(),
            deceasedChildButton.getModel() };
        ButtonModel[] education = { noEducationButton.getModel(), someEducationButton.getModel(),
            muchEducationButton.getModel() };
        // Any nonzero gender code shows Female, consistent with saveToProfile, which writes only 0
        // or 1.
        genderGroup.setSelected(gender[mainFrame.characterData.gender == 0 ? 0 : 1], true);
        // The remaining codes are used as indexes without a range check. A marital code outside
        // 0..3, or a children or education code outside 0..2, makes the indexing throw
        // ArrayIndexOutOfBoundsException.
        maritalGroup.setSelected(marital[mainFrame.characterData.maritalStatus], true);
        childrenGroup.setSelected(children[mainFrame.characterData.childrenStatus], true);
        // ButtonGroup.setSelected changes the selection state without firing action events, so the
        // radio listeners attached in initComponents do not save during the load.
        educationGroup.setSelected(education[mainFrame.characterData.educationLevel], true);

        // Cleared only after all fields and groups are set, so no half-loaded state can reach the
        // profile through a save.
        restoring = false;
    }

    /**
     * Continue button target: moves on to the "Basics2" page.
     */
    static void continueButtonActionPerformed(BasicInfoPanel panel, ActionEvent event) {
        panel.mainFrame.showTab("Basics2");
    }

    /**
     * Go Back button target: the page before "Basics1" is the Character Pad, "Pad1", whose
     * Continue button leads here.
     */
    static void goBackButtonActionPerformed(BasicInfoPanel panel, ActionEvent event) {
        panel.mainFrame.showTab("Pad1");
    }

    /**
     * Help button target: the Basics tabs share the "BasicInfomationAppearance" topic.
     */
    static void helpButtonActionPerformed(BasicInfoPanel panel, ActionEvent event) {
        panel.mainFrame.showHelp("BasicInfomationAppearance");
    }

    /**
     * Builds the widget tree once. It does not read mainFrame, which is still null when the
     * constructor calls it.
     */
    private void initComponents() {
        titleLabel = new JLabel();
        helpButton = new JButton();
        continueButton = new JButton();
        goBackButton = new JButton();
        // The field labels get their text here; the title and buttons get theirs in the styling
        // steps below.
        firstNameLabel = new JLabel("First Name:");
        lastNameLabel = new JLabel("Last Name:");
        nicknameLabel = new JLabel("Nickname:");
        occupationLabel = new JLabel("Occupation:");
        hometownLabel = new JLabel("Hometown:");
        sayingLabel = new JLabel("Favorite Saying:");
        descriptionLabel = new JLabel("Description:");
        genderLabel = new JLabel("Gender:");
        maritalLabel = new JLabel("Marital Status:");
        childrenLabel = new JLabel("Children:");
        educationLabel = new JLabel("Education:");
        firstNameField = new JTextField();
        lastNameField = new JTextField();
        nicknameField = new JTextField();
        occupationField = new JTextField();
        hometownField = new JTextField();
        sayingField = new JTextField();
        descriptionScroll = new JScrollPane();
        descriptionArea = new JTextArea();
        genderGroup = new ButtonGroup();
        maritalGroup = new ButtonGroup();
        childrenGroup = new ButtonGroup();
        educationGroup = new ButtonGroup();
        // Radio captions are display text only. The saved codes come from which button object is
        // selected, not from these strings.
        maleButton = new JRadioButton("Male");
        femaleButton = new JRadioButton("Female");
        unmarriedButton = new JRadioButton("Unmarried");
        marriedButton = new JRadioButton("Married");
        divorcedButton = new JRadioButton("Divorced");
        widowedButton = new JRadioButton("Widowed");
        noChildrenButton = new JRadioButton("No children");
        childrenButton = new JRadioButton("A child or children");
        deceasedChildButton = new JRadioButton("A deceased child");
        noEducationButton = new JRadioButton("No education");
        someEducationButton = new JRadioButton("Some education");
        muchEducationButton = new JRadioButton("A lot of education");

        // The heading is bold 14-point Tahoma in dark blue, set apart from the plain field labels.
        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Basic Information");

        // The icons load from the class path under /cyraro/images. getResource returns null when
        // an image is absent, and the ImageIcon constructor then throws, so the panel cannot be
        // built without these images.
        helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        // Border and fill are turned off so only the icon shows. The minimum, maximum and
        // preferred sizes are all pinned to 23 pixels, so the layout keeps it square.
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        // Each navigation button gets its own listener instance, which forwards the click and this
        // panel to the matching static handler below.
        helpButton.addActionListener(new BasicInfoHelpListener(this));

        continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING places the "Continue" text before its right arrow. Go Back keeps the default,
        // with its text after the left arrow.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new BasicInfoContinueListener(this));

        goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        goBackButton.setText("Go Back");
        goBackButton.setBorderPainted(false);
        goBackButton.setContentAreaFilled(false);
        goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        goBackButton.addActionListener(new BasicInfoGoBackListener(this));

        // Columns and rows only set the area's preferred size. Word wrapping breaks lines at word
        // boundaries, so lines fit the view width instead of scrolling sideways.
        descriptionArea.setColumns(20);
        descriptionArea.setRows(5);
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        descriptionScroll.setViewportView(descriptionArea);

        // Each radio button saves the whole panel when clicked.
        JRadioButton[] radios = { maleButton, femaleButton, unmarriedButton, marriedButton,
            divorcedButton, widowedButton, noChildrenButton, childrenButton, deceasedChildButton,
            noEducationButton, someEducationButton, muchEducationButton };
        // One listener instance per button, all bound to this panel. Because saveToProfile reads
        // all four groups, clicking any button stores every code. A radio button fires its action
        // after its selection has changed, so the save sees the new choice.
        for (JRadioButton radio : radios) {
            radio.addActionListener(new BasicInfoRadioActionListener(this));
        }
        // The groups make each row mutually exclusive. No group has a selection until
        // loadFromProfile runs.
        genderGroup.add(maleButton);
        genderGroup.add(femaleButton);
        maritalGroup.add(unmarriedButton);
        maritalGroup.add(marriedButton);
        maritalGroup.add(divorcedButton);
        maritalGroup.add(widowedButton);
        childrenGroup.add(noChildrenButton);
        childrenGroup.add(childrenButton);
        childrenGroup.add(deceasedChildButton);
        educationGroup.add(noEducationButton);
        educationGroup.add(someEducationButton);
        educationGroup.add(muchEducationButton);

        // GroupLayout needs every component in both a horizontal and a vertical group; a component
        // missing from either makes layout fail.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there are three parts. The title row pushes the help button right with a
        // stretchable gap that prefers 400 pixels. The middle block has a label column and an
        // editor column whose fields prefer 460 pixels and may grow without limit. The bottom row
        // puts Go Back at the left and Continue at the right.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 400, Short.MAX_VALUE)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE,
                            GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(firstNameLabel)
                            .addComponent(lastNameLabel)
                            .addComponent(nicknameLabel)
                            .addComponent(occupationLabel)
                            .addComponent(hometownLabel)
                            .addComponent(sayingLabel)
                            .addComponent(descriptionLabel)
                            .addComponent(genderLabel)
                            .addComponent(maritalLabel)
                            .addComponent(childrenLabel)
                            .addComponent(educationLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(firstNameField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(lastNameField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(nicknameField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(occupationField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(hometownField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(sayingField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addComponent(descriptionScroll, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(maleButton)
                                .addComponent(femaleButton))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(unmarriedButton)
                                .addComponent(marriedButton)
                                .addComponent(divorcedButton)
                                .addComponent(widowedButton))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(noChildrenButton)
                                .addComponent(childrenButton)
                                .addComponent(deceasedChildButton))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(noEducationButton)
                                .addComponent(someEducationButton)
                                .addComponent(muchEducationButton))))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(goBackButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 355, Short.MAX_VALUE)
                        .addComponent(continueButton)))
                .addContainerGap())
        );
        // Vertically, each label is aligned to its editor's baseline except in the description
        // row. That row is top-aligned because the scroll pane, preferring 96 pixels and free to
        // grow, is taller than its label. An unrelated gap separates the text block from the radio
        // rows.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(titleLabel)
                    .addComponent(helpButton, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(firstNameLabel)
                    .addComponent(firstNameField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lastNameLabel)
                    .addComponent(lastNameField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nicknameLabel)
                    .addComponent(nicknameField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(occupationLabel)
                    .addComponent(occupationField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(hometownLabel)
                    .addComponent(hometownField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sayingLabel)
                    .addComponent(sayingField, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(descriptionLabel)
                    .addComponent(descriptionScroll, GroupLayout.DEFAULT_SIZE, 96, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(genderLabel)
                    .addComponent(maleButton)
                    .addComponent(femaleButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(maritalLabel)
                    .addComponent(unmarriedButton)
                    .addComponent(marriedButton)
                    .addComponent(divorcedButton)
                    .addComponent(widowedButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(childrenLabel)
                    .addComponent(noChildrenButton)
                    .addComponent(childrenButton)
                    .addComponent(deceasedChildButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(educationLabel)
                    .addComponent(noEducationButton)
                    .addComponent(someEducationButton)
                    .addComponent(muchEducationButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(goBackButton)
                    .addComponent(continueButton))
                .addContainerGap())
        );
    }
}
