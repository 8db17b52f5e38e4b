/*
 * Shows nine radio buttons for choosing a character type, each with a Description button, and
 * keeps the choice in frame.characterData.selectedType as an index from 0 to 8, or -1 for none.
 * Clicks reach the panel through separate listener classes, which call its static handlers with
 * the panel as the first argument. refresh copies selectedType and healthLevel into the controls,
 * and saveSelection copies the group's state back. The updating flag is set only during refresh,
 * and it stops a save from running in the middle of a load. Navigation and help go through
 * frame.showTab, frame.showHelp and frame.refreshRelationshipChooser.
 */
package app.ui;

import cyraro.MainFrame;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Everything is built in the constructor, and it needs a MainFrame whose characterData is already
 * set, because the constructor ends by calling refresh.
 */
public final class EnneagramTypePanel extends JPanel
{
  /**
   * Package-private and null until the end of the constructor, so neither refresh nor any handler
   * may run before that point.
   */
  MainFrame frame = null;
  /**
   * True only while refresh is running. saveSelection checks it and skips writing back while the
   * controls are being loaded.
   */
  private boolean updating = false;
  private JButton continueButton;
  private JButton goBackButton;
  private JButton type1DescriptionButton;
  private JRadioButton type1Radio;
  private JButton type2DescriptionButton;
  private JRadioButton type2Radio;
  private JButton type3DescriptionButton;
  private JRadioButton type3Radio;
  private JButton type4DescriptionButton;
  private JRadioButton type4Radio;
  private JButton type5DescriptionButton;
  private JRadioButton type5Radio;
  private JButton type6DescriptionButton;
  private JRadioButton type6Radio;
  private JButton type7DescriptionButton;
  private JRadioButton type7Radio;
  private JButton type8DescriptionButton;
  private JRadioButton type8Radio;
  private JButton type9DescriptionButton;
  private JRadioButton type9Radio;
  /**
   * Created at declaration so it exists before the constructor adds the nine radios. It allows at
   * most one selected radio, and after clearSelection it holds none, which getSelection reports as
   * null.
   */
  private ButtonGroup typeGroup = new ButtonGroup();
  private JLabel titleLabel;
  private JLabel instructionLabel;
  private JButton relationshipButton;

  /**
   * The constructor creates every component first, then styles them and attaches listeners, then
   * lays them out, and only then stores the frame and loads data. The listeners capture this panel
   * and not the frame, so they can be attached before frame is set.
   */
  public EnneagramTypePanel(MainFrame mainFrame)
  {
    this.titleLabel = new JLabel();
    this.goBackButton = new JButton();
    this.continueButton = new JButton();
    this.instructionLabel = new JLabel();
    this.type1Radio = new JRadioButton();
    this.type2Radio = new JRadioButton();
    this.type3Radio = new JRadioButton();
    this.type4Radio = new JRadioButton();
    this.type5Radio = new JRadioButton();
    this.type6Radio = new JRadioButton();
    this.type7Radio = new JRadioButton();
    this.type8Radio = new JRadioButton();
    this.type9Radio = new JRadioButton();
    this.type1DescriptionButton = new JButton();
    this.type2DescriptionButton = new JButton();
    this.type3DescriptionButton = new JButton();
    this.type4DescriptionButton = new JButton();
    this.type5DescriptionButton = new JButton();
    this.type6DescriptionButton = new JButton();
    this.type7DescriptionButton = new JButton();
    this.type8DescriptionButton = new JButton();
    this.type9DescriptionButton = new JButton();
    this.relationshipButton = new JButton();

    this.titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
    this.titleLabel.setForeground(new Color(0, 0, 102));
    this.titleLabel.setText("Enneagram - Type Picker");

    // The leading slash makes Class.getResource resolve the path from the classpath root rather
    // than from this class's package.
    this.goBackButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
    this.goBackButton.setText("Go Back");
    // With no border and no filled content area, only the icon and text are painted.
    this.goBackButton.setBorderPainted(false);
    this.goBackButton.setContentAreaFilled(false);
    // The hand cursor makes the flat, borderless buttons look clickable.
    this.goBackButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // Each button gets its own listener object, which holds a reference to this panel.
    this.goBackButton.addActionListener(new EnneagramTypeGoBackListener(this));

    this.continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
    this.continueButton.setText("Continue");
    this.continueButton.setBorderPainted(false);
    this.continueButton.setContentAreaFilled(false);
    this.continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // LEADING places the text before the right-arrow icon.
    this.continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
    this.continueButton.addActionListener(new EnneagramTypeContinueListener(this));

    this.instructionLabel.setFont(new Font("Tahoma", Font.BOLD, 12));
    this.instructionLabel.setText("Choose the type that best describes your character.  He or she is...");

    // Adding the radio to typeGroup ties it to the other eight, so selecting one deselects the
    // rest.
    this.typeGroup.add(this.type1Radio);
    this.type1Radio.setText("Type 1");
    // The empty border and zero margin remove the space Swing would otherwise put around the
    // radio's indicator and text.
    this.type1Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type1Radio.setMargin(new Insets(0, 0, 0, 0));
    // Each radio has its own listener class, but all nine handlers call the same saveSelection.
    this.type1Radio.addActionListener(new EnneagramType1RadioListener(this));

    this.typeGroup.add(this.type2Radio);
    this.type2Radio.setText("Type 2");
    this.type2Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type2Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type2Radio.addActionListener(new EnneagramType2RadioListener(this));

    this.typeGroup.add(this.type3Radio);
    this.type3Radio.setText("Type 3");
    this.type3Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type3Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type3Radio.addActionListener(new EnneagramType3RadioListener(this));

    this.typeGroup.add(this.type4Radio);
    this.type4Radio.setText("Type 4");
    this.type4Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type4Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type4Radio.addActionListener(new EnneagramType4RadioListener(this));

    this.typeGroup.add(this.type5Radio);
    this.type5Radio.setText("Type 5");
    this.type5Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type5Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type5Radio.addActionListener(new EnneagramType5RadioListener(this));

    this.typeGroup.add(this.type6Radio);
    this.type6Radio.setText("Type 6");
    this.type6Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type6Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type6Radio.addActionListener(new EnneagramType6RadioListener(this));

    this.typeGroup.add(this.type7Radio);
    this.type7Radio.setText("Type 7");
    this.type7Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type7Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type7Radio.addActionListener(new EnneagramType7RadioListener(this));

    this.typeGroup.add(this.type8Radio);
    this.type8Radio.setText("Type 8");
    this.type8Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type8Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type8Radio.addActionListener(new EnneagramType8RadioListener(this));

    this.typeGroup.add(this.type9Radio);
    this.type9Radio.setText("Type 9");
    this.type9Radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.type9Radio.setMargin(new Insets(0, 0, 0, 0));
    this.type9Radio.addActionListener(new EnneagramType9RadioListener(this));

    // All nine Description buttons share the same icon and caption. Only their listeners differ,
    // and each listener passes a distinct help key.
    this.type1DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type1DescriptionButton.setText("Description");
    this.type1DescriptionButton.addActionListener(new EnneagramType1DescriptionListener(this));

    this.type2DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type2DescriptionButton.setText("Description");
    this.type2DescriptionButton.addActionListener(new EnneagramType2DescriptionListener(this));

    this.type3DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type3DescriptionButton.setText("Description");
    this.type3DescriptionButton.addActionListener(new EnneagramType3DescriptionListener(this));

    this.type4DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type4DescriptionButton.setText("Description");
    this.type4DescriptionButton.addActionListener(new EnneagramType4DescriptionListener(this));

    this.type5DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type5DescriptionButton.setText("Description");
    this.type5DescriptionButton.addActionListener(new EnneagramType5DescriptionListener(this));

    this.type6DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type6DescriptionButton.setText("Description");
    this.type6DescriptionButton.addActionListener(new EnneagramType6DescriptionListener(this));

    this.type7DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type7DescriptionButton.setText("Description");
    this.type7DescriptionButton.addActionListener(new EnneagramType7DescriptionListener(this));

    this.type8DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type8DescriptionButton.setText("Description");
    this.type8DescriptionButton.addActionListener(new EnneagramType8DescriptionListener(this));

    this.type9DescriptionButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/info.gif")));
    this.type9DescriptionButton.setText("Description");
    this.type9DescriptionButton.addActionListener(new EnneagramType9DescriptionListener(this));

    // Unlike Go Back and Continue, this button keeps its border painted; only its content-area
    // fill is turned off.
    this.relationshipButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/friends.gif")));
    this.relationshipButton.setText("Relationship-Based Chooser");
    this.relationshipButton.setToolTipText("Alternate Type Chooser");
    this.relationshipButton.setContentAreaFilled(false);
    this.relationshipButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    this.relationshipButton.addActionListener(new EnneagramTypeRelationshipListener(this));

    // GroupLayout gives the radio column a preferred width of 379 that can grow without limit, and
    // it right-aligns the Description buttons. In the vertical layout, each radio button shares a
    // baseline with its button.
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Horizontally, one column holds the header rows, the radio and Description block indented by
    // a fixed 20 pixels, and the Go Back and Continue row. The 131-pixel gap after the title and
    // the 294-pixel gap after Go Back can both grow to Short.MAX_VALUE, so on a wider panel the
    // relationship button and Continue are pushed to the right edge.
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addComponent(this.titleLabel)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 131, Short.MAX_VALUE)
      .addComponent(this.relationshipButton))
      .addComponent(this.instructionLabel)))
      .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
      .addGap(20, 20, 20)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(this.type7Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type6Radio, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type3Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type2Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type1Radio, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type4Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type5Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type8Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
      .addComponent(this.type9Radio, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(this.type1DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type2DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type3DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type4DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type5DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type6DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type7DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type8DescriptionButton, GroupLayout.Alignment.TRAILING)
      .addComponent(this.type9DescriptionButton, GroupLayout.Alignment.TRAILING)))
      .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(this.goBackButton)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 294, Short.MAX_VALUE)
      .addComponent(this.continueButton)))
      .addContainerGap()));
    // Vertically, the rows stack with a fixed 8-pixel gap after the title row. The Type 4 and Type
    // 5 radios are pinned at 15 pixels tall by their PREFERRED_SIZE limits, while the other rows
    // take default sizes. The gap before the bottom buttons starts at 17 and can grow, so extra
    // height collects there and Go Back and Continue stay at the bottom.
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(this.titleLabel)
      .addComponent(this.relationshipButton))
      .addGap(8, 8, 8)
      .addComponent(this.instructionLabel)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type1DescriptionButton)
      .addComponent(this.type1Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type2DescriptionButton)
      .addComponent(this.type2Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type3DescriptionButton)
      .addComponent(this.type3Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type4DescriptionButton)
      .addComponent(this.type4Radio, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type5DescriptionButton)
      .addComponent(this.type5Radio, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type6DescriptionButton)
      .addComponent(this.type6Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type7DescriptionButton)
      .addComponent(this.type7Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type8DescriptionButton)
      .addComponent(this.type8Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(this.type9DescriptionButton)
      .addComponent(this.type9Radio))
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(this.goBackButton)
      .addComponent(this.continueButton))
      .addContainerGap()));

    // frame must be set before refresh, which reads frame.characterData; a null mainFrame makes
    // refresh throw a NullPointerException.
    this.frame = mainFrame;
    // Loads the current character, so the panel opens already showing the stored type and the
    // wording for its health level.
    refresh();
  }

  /**
   * Writes the selected radio back as an index, from 0 for Type 1 up to 8 for Type 9. For example,
   * with Type 4 chosen, getSelection returns type4Radio's model, so the chain fails three tests,
   * matches the fourth and stores 3. With nothing selected, getSelection is null, no test matches
   * and -1 is stored. This mapping must stay the inverse of the one in refresh.
   */
  final void saveSelection()
  {
    // Skipped while refresh runs, so loading a character neither marks it modified nor overwrites
    // selectedType partway through the load.
    if (!this.updating)
    {
      this.frame.characterData.selectedType = (this.typeGroup.getSelection() == this.type1Radio.getModel() ? 0 : this.typeGroup.getSelection() == this.type2Radio.getModel() ? 1 : this.typeGroup.getSelection() == this.type3Radio.getModel() ? 2 : this.typeGroup.getSelection() == this.type4Radio.getModel() ? 3 : this.typeGroup.getSelection() == this.type5Radio.getModel() ? 4 : this.typeGroup.getSelection() == this.type6Radio.getModel() ? 5 : this.typeGroup.getSelection() == this.type7Radio.getModel() ? 6 : this.typeGroup.getSelection() == this.type8Radio.getModel() ? 7 : this.typeGroup.getSelection() == this.type9Radio.getModel() ? 8 : -1);

      // Set on every save, even when the same radio is chosen again, since old and new values are
      // not compared.
      this.frame.characterData.modified = true;
    }
  }

  /**
   * Loads selectedType and healthLevel into the controls. It holds updating true for the whole run
   * so that no save is triggered.
   */
  public final void refresh() {
    // This must be the first step, so that no save runs while the group is half loaded.
    this.updating = true;
    // Example: selectedType 4 fails the first four tests and picks type5Radio, matching
    // saveSelection, which stores 4 for Type 5.
    int type = this.frame.characterData.selectedType;
    ButtonModel model = null;
    // Values outside 0 to 8, including -1, leave the model null, so the cleared group stays empty
    // and a character with no type does not show the last character's type.
    if (type == 0)
      model = this.type1Radio.getModel();
    else if (type == 1)
      model = this.type2Radio.getModel();
    else if (type == 2)
      model = this.type3Radio.getModel();
    else if (type == 3)
      model = this.type4Radio.getModel();
    else if (type == 4)
      model = this.type5Radio.getModel();
    else if (type == 5)
      model = this.type6Radio.getModel();
    else if (type == 6)
      model = this.type7Radio.getModel();
    else if (type == 7)
      model = this.type8Radio.getModel();
    else if (type == 8) {
      model = this.type9Radio.getModel();
    }
    // ButtonGroup.setSelected cannot turn a selection off, so clearing comes first; otherwise the
    // radio checked for the previous character would stay checked.
    this.typeGroup.clearSelection();
    // setSelected with true checks the chosen radio, and the group unchecks the others.
    if (model != null) this.typeGroup.setSelected(model, true);

    // healthLevel picks one of three wordings for the same nine labels. Any value other than 0, 1 or
    // 2 keeps the previous text, which starts out as "Type N".
    if (this.frame.characterData.healthLevel == 0) {
      // Each healthLevel wording keeps the "(Type N - Name)" suffix, so the type number and name
      // stay visible whichever wording is shown.
      this.type1Radio.setText("a principled, moral person on a mission. (Type 1 - The Perfectionist)");
      this.type2Radio.setText("a giving and self-denying altruist. (Type 2 - The Helper)");
      this.type3Radio.setText("a driven, self-assured status-seeker. (Type 3 - The Achiever)");
      this.type4Radio.setText("a creative, self-aware individualist. (Type 4 - The Artist)");
      this.type5Radio.setText("a focused, skillful, perceptive visionary. (Type 5 - The Thinker)");
      this.type6Radio.setText("a dependable and trustworthy helper. (Type 6 - The Skeptic)");
      this.type7Radio.setText("a vivacious and spontaneous live wire. (Type 7 - The Adventurer)");
      this.type8Radio.setText("a purposeful but controlling leader. (Type 8 - The Boss)");
      this.type9Radio.setText("a peaceful and reassuring optimist. (Type 9 - The Peacemaker)");
    }

    // These are separate if statements rather than else-if, but the tested values rule each other
    // out, so at most one block runs.
    if (this.frame.characterData.healthLevel == 1) {
      this.type1Radio.setText("a perfectionist, self-controlled crusader. (Type 1 - The Perfectionist)");
      this.type2Radio.setText("a giving, self-sacrificial people pleaser. (Type 2 - The Helper)");
      this.type3Radio.setText("a name-dropping, driven workaholic. (Type 3 - The Achiever)");
      this.type4Radio.setText("a creative, self-absorbed artiste. (Type 4 - The Artist)");
      this.type5Radio.setText("a talented, intellectual truth-seeker. (Type 5 - The Thinker)");
      this.type6Radio.setText("a dependent and sarcastic fanatic. (Type 6 - The Skeptic)");
      this.type7Radio.setText("a hyperactive, out-of-control escapist. (Type 7 - The Adventurer)");
      this.type8Radio.setText("an imposing and confrontational controller. (Type 8 - The Boss)");
      this.type9Radio.setText("a peaceful and passive dreamer. (Type 9 - The Peacemaker)");
    }

    // There is no default branch, so a new health level needs its own block here, or the labels
    // keep their earlier text.
    if (this.frame.characterData.healthLevel == 2) {
      this.type1Radio.setText("a closed-minded and petty perfectionist. (Type 1 - The Perfectionist)");
      this.type2Radio.setText("a giving but self-deceptive user. (Type 2 - The Helper)");
      this.type3Radio.setText("an unprincipled, workaholic opportunist. (Type 3 - The Achiever)");
      this.type4Radio.setText("a self-indulgent and blaming artist. (Type 4 - The Artist)");
      this.type5Radio.setText("an isolated and self-doubting phobic. (Type 5 - The Thinker)");
      this.type6Radio.setText("a clingy and indecisive dependent. (Type 6 - The Skeptic)");
      this.type7Radio.setText("a hyperactive and impulsive escapist. (Type 7 - The Adventurer)");
      this.type8Radio.setText("a controlling and ruthless egotist. (Type 8 - The Boss)");
      this.type9Radio.setText("a repressed and delusional doormat. (Type 9 - The Peacemaker)");
    }

    // Cleared only after every control is set, so the next click by the user saves again.
    this.updating = false;
  }

  // Event handlers reached from the separate listener classes.
  static void goBackButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    // The tab names are plain strings, so they must match what frame.showTab accepts; the same
    // holds for "Ennea3" and "Chooser" below.
    panel.frame.showTab("Ennea1");
  }

  static void continueButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showTab("Ennea3");
  }

  /**
   * The nine radio handlers all save the selection first and then ask the frame to redraw with
   * the new type.
   */
  static void type1RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    // saveSelection reads the group's state and not which radio fired, so each of the nine
    // handlers stores the same index for the same selection.
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type2RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type3RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type4RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type5RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type6RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type7RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type8RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  static void type9RadioActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.saveSelection();
    panel.frame.refreshPanels();
  }

  /**
   * Each Description handler passes a fixed key from "Type1" to "Type9" to frame.showHelp. The key
   * number follows the radio label, not the 0-based index stored in selectedType.
   */
  static void type1DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type1");
  }

  static void type2DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type2");
  }

  static void type3DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type3");
  }

  static void type4DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type4");
  }

  static void type5DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type5");
  }

  static void type6DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type6");
  }

  static void type7DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type7");
  }

  static void type8DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type8");
  }

  static void type9DescriptionButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.showHelp("Type9");
  }

  /**
   * refreshRelationshipChooser runs before the chooser page is shown.
   */
  static void relationshipButtonActionPerformed(EnneagramTypePanel panel, ActionEvent event) {
    panel.frame.refreshRelationshipChooser();
    // "Chooser" is a fixed tab name, like "Ennea1" and "Ennea3" above.
    panel.frame.showTab("Chooser");
  }
}
