/*
 * Builds a wizard page with two groups of three radio buttons: one sets a character's general
 * mental health and the other sets the direction of its story arc. The page also has back,
 * continue and help buttons. Each group's choice is stored in frame.characterData as an index from
 * 0 to 2, in the order the buttons are listed: healthLevel for the health group and arcDirection
 * for the arc group. loadSelections copies those two fields into the groups, and it raises
 * suppressUpdates while doing so, which makes saveSelections write nothing. Clicking any radio
 * button runs saveSelections and then frame.refreshPanels, while the navigation and help handlers
 * only pass fixed keys to the frame.
 */
package app.ui;

import cyraro.MainFrame;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

// ════════════════════════════════════════════════════════════════════
//  ENNEAGRAM: GENERAL MENTAL HEALTH + STORY ARC DIRECTION
//  Both choices are stored on the current character.
// ════════════════════════════════════════════════════════════════════

public final class EnneagramHealthArcPanel extends JPanel {
    private JButton backButton;
    private JRadioButton averageHealthButton;
    private JRadioButton betterArcButton;
    /**
     * Holds betterArcButton, sameArcButton and worseArcButton, so at most one arc direction is
     * selected at a time. saveSelections reads this group's selected model, not each button's own
     * state.
     */
    private ButtonGroup arcGroup;
    private JButton continueButton;
    /**
     * Holds the three health buttons, kept apart from arcGroup so that one health choice and one
     * arc choice can be selected together.
     */
    private ButtonGroup healthGroup;
    private JLabel healthHeadingLabel;
    private JLabel healthDescriptionLabel;
    private JLabel arcHeadingLabel;
    private JLabel arcDescriptionLabel;
    private JRadioButton sameArcButton;
    private JRadioButton healthyButton;
    private JButton helpButton;
    private JRadioButton unhealthyButton;
    private JRadioButton worseArcButton;
    private JLabel titleLabel;
    /**
     * Package-private and null until the last lines of the constructor. loadSelections,
     * saveSelections and every button handler dereference it to reach characterData and the
     * navigation calls.
     */
    MainFrame frame = null;
    /**
     * True only while loadSelections runs. While it is set, saveSelections returns at once, so
     * selections made during the load are not written back and do not mark the character modified.
     */
    private boolean suppressUpdates = false;

    public EnneagramHealthArcPanel(MainFrame f) {
        // Both groups exist before any button is set up, because each button joins its group with
        // the add call at the start of its own setup block.
        healthGroup = new ButtonGroup();
        arcGroup = new ButtonGroup();
        titleLabel = new javax.swing.JLabel();
        backButton = new JButton();
        continueButton = new JButton();
        healthyButton = new JRadioButton();
        averageHealthButton = new JRadioButton();
        unhealthyButton = new JRadioButton();
        betterArcButton = new JRadioButton();
        sameArcButton = new JRadioButton();
        worseArcButton = new JRadioButton();
        healthHeadingLabel = new JLabel();
        healthDescriptionLabel = new JLabel();
        arcHeadingLabel = new JLabel();
        arcDescriptionLabel = new JLabel();
        helpButton = new JButton();

        // The 14-point bold title is larger than the 12-point section headings set further down.
        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Enneagram - Health/Arc Direction");

        // getResource resolves this absolute path against the classpath and returns null when the
        // image is not there.
        backButton.setIcon(new ImageIcon(getClass().getResource(
                                                 "/cyraro/images/arrow_l.gif")));
        backButton.setText("Go Back");
        // With no border and no content area painted, only the arrow icon and the text are drawn;
        // the hand cursor marks the button as clickable.
        backButton.setBorderPainted(false);
        backButton.setContentAreaFilled(false);
        backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        continueButton.setIcon(new ImageIcon(getClass().getResource(
                                                  "/cyraro/images/arrow_r.gif")));
        continueButton.setText("Continue");
        continueButton.setBorderPainted(false);
        continueButton.setContentAreaFilled(false);
        continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING puts the text before the icon, so the right arrow follows "Continue". This
        // mirrors the back button, whose arrow comes before its text.
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        healthGroup.add(healthyButton);
        healthyButton.setText("Healthy (usually the hero or love interest)");
        // The empty border and zero margin strip the button's padding, so the radio buttons line
        // up exactly at the horizontal offsets the layout gives them.
        healthyButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        healthyButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        healthyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                healthyButtonActionPerformed(evt);
            }
        });

        healthGroup.add(averageHealthButton);
        averageHealthButton
        .setText("Average Health (usually a secondary character)");
        averageHealthButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        averageHealthButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        averageHealthButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                averageHealthButtonActionPerformed(evt);
            }
        });

        healthGroup.add(unhealthyButton);
        unhealthyButton.setText("Unhealthy (usually the bad guy or anti-hero)");
        unhealthyButton.setBorder(javax.swing.BorderFactory
                                  .createEmptyBorder(0, 0, 0, 0));
        unhealthyButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        unhealthyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                unhealthyButtonActionPerformed(evt);
            }
        });

        // The arc buttons are added to arcGroup, not healthGroup, so choosing an arc does not
        // deselect the health choice.
        arcGroup.add(betterArcButton);
        betterArcButton
        .setText("Ends up better off and healthier (usually the hero or love interest)");
        betterArcButton.setBorder(javax.swing.BorderFactory
                                  .createEmptyBorder(0, 0, 0, 0));
        betterArcButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        betterArcButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                betterArcButtonActionPerformed(evt);
            }
        });

        arcGroup.add(sameArcButton);
        sameArcButton
        .setText("Stays the same for the whole story (usually a secondary character)");
        sameArcButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        sameArcButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        sameArcButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sameArcButtonActionPerformed(evt);
            }
        });

        arcGroup.add(worseArcButton);
        worseArcButton
        .setText("Ends up worse off and unhealthier (usually the bad guy)");
        worseArcButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        worseArcButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        worseArcButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                worseArcButtonActionPerformed(evt);
            }
        });

        // Both section headings use the same bold 12-point font.
        healthHeadingLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        healthHeadingLabel.setText("General Mental Health");

        healthDescriptionLabel
        .setText("Choose a mental health level for this character.");

        arcHeadingLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        arcHeadingLabel.setText("Story Arc Direction");

        arcDescriptionLabel
        .setText("Choose a story arc for this character.  How does this character change?");

        helpButton.setIcon(new ImageIcon(getClass().getResource(
                                             "/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The minimum, preferred and maximum sizes are all 23 by 23, and the layout adds the
        // button at its preferred size, so it never stretches when the panel resizes.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        // The panel lays out its own children, so components are placed only through the groups
        // below, with no separate add calls.
        GroupLayout layout = new GroupLayout(
            this);
        this.setLayout(layout);
        // Across the panel, the title and the help button share a row, separated by a gap that
        // prefers 247 and can grow without limit, which keeps help at the right edge. Back and
        // continue share a row the same way, with a gap that prefers 294. Headings and
        // descriptions are indented 68, the health buttons 100 and the arc buttons 101.
        layout.setHorizontalGroup(layout
                                  .createParallelGroup(GroupLayout.Alignment.LEADING)
                                  .addGroup(layout
                                       .createSequentialGroup()
                                       .addGroup(layout
                                            .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                            .addGroup(layout
                                                 .createSequentialGroup()
                                                 .addContainerGap()
                                                 .addGroup(layout
                                                      .createParallelGroup(
                                                          GroupLayout.Alignment.LEADING)
                                                      .addGroup(layout
                                                           .createSequentialGroup()
                                                           .addComponent(titleLabel)
                                                           .addPreferredGap(
                                                               LayoutStyle.ComponentPlacement.RELATED,
                                                               247,
                                                               Short.MAX_VALUE)
                                                           .addComponent(helpButton,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE))
                                                      .addGroup(layout
                                                           .createSequentialGroup()
                                                           .addComponent(backButton)
                                                           .addPreferredGap(
                                                               LayoutStyle.ComponentPlacement.RELATED,
                                                               294,
                                                               Short.MAX_VALUE)
                                                           .addComponent(continueButton))))
                                            .addGroup(layout
                                                 .createSequentialGroup()
                                                 .addGap(100, 100, 100)
                                                 .addGroup(layout
                                                      .createParallelGroup(
                                                          GroupLayout.Alignment.LEADING)
                                                      .addComponent(healthyButton)
                                                      .addComponent(averageHealthButton)
                                                      .addComponent(unhealthyButton)))
                                            .addGroup(layout
                                                 .createSequentialGroup()
                                                 .addGap(68, 68, 68)
                                                 .addGroup(layout
                                                      .createParallelGroup(
                                                          GroupLayout.Alignment.LEADING)
                                                      .addComponent(arcDescriptionLabel)
                                                      .addComponent(arcHeadingLabel)
                                                      .addComponent(healthDescriptionLabel)
                                                      .addComponent(healthHeadingLabel)))
                                            .addGroup(layout
                                                 .createSequentialGroup()
                                                 .addGap(101, 101, 101)
                                                 .addGroup(layout
                                                      .createParallelGroup(
                                                          GroupLayout.Alignment.LEADING)
                                                      .addComponent(worseArcButton)
                                                      .addComponent(sameArcButton)
                                                      .addComponent(betterArcButton))))
                                       .addContainerGap()));
        // Down the panel, the form column runs in parallel with the help button, so help sits
        // level with the title. A gap of at least 61 that can grow without limit pushes the
        // baseline-aligned back and continue buttons to the bottom.
        layout.setVerticalGroup(layout
                                .createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout
                                     .createSequentialGroup()
                                     .addContainerGap()
                                     .addGroup(layout
                                          .createParallelGroup(
                                              GroupLayout.Alignment.LEADING)
                                          .addGroup(layout
                                               .createSequentialGroup()
                                               .addComponent(titleLabel)
                                               .addGap(21, 21, 21)
                                               .addComponent(healthHeadingLabel)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(healthDescriptionLabel)
                                               .addGap(2, 2, 2)
                                               .addComponent(healthyButton)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(averageHealthButton)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(unhealthyButton)
                                               .addGap(15, 15, 15)
                                               .addComponent(arcHeadingLabel)
                                               .addGap(4, 4, 4)
                                               .addComponent(arcDescriptionLabel)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(betterArcButton)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(sameArcButton)
                                               .addPreferredGap(
                                                   LayoutStyle.ComponentPlacement.RELATED)
                                               .addComponent(worseArcButton))
                                          .addComponent(helpButton,
                                               GroupLayout.PREFERRED_SIZE,
                                               GroupLayout.DEFAULT_SIZE,
                                               GroupLayout.PREFERRED_SIZE))
                                     .addPreferredGap(
                                         LayoutStyle.ComponentPlacement.RELATED, 61,
                                         Short.MAX_VALUE)
                                     .addGroup(layout
                                          .createParallelGroup(
                                              GroupLayout.Alignment.BASELINE)
                                          .addComponent(backButton)
                                          .addComponent(continueButton))
                                     .addContainerGap()));

        // frame has to be assigned before loadSelections, which reads frame.characterData.
        frame = f;
        loadSelections();
    }

    /**
     * Writes both groups into frame.characterData. Each group's selected model is compared by
     * identity with each button's model in list order, which gives 0, 1 or 2. If a group has
     * nothing selected, getSelection returns null, no comparison matches, and the value falls
     * through to 0, the same value as the first button.
     */
    final void saveSelections() {
        // Returning here also leaves the modified flag untouched during a load.
        if (suppressUpdates) {
            return;
        }

        // For example, with Average Health chosen the first comparison fails and the second
        // matches, so healthLevel becomes 1.
        frame.characterData.healthLevel = (healthGroup.getSelection() == healthyButton.getModel()) ? 0
                            : (healthGroup.getSelection() == averageHealthButton.getModel()) ? 1
                            : (healthGroup.getSelection() == unhealthyButton.getModel()) ? 2
                            : 0;

        // Arcs use the same mapping: better is 0, same is 1 and worse is 2. With Worse chosen, the
        // first two comparisons fail and arcDirection becomes 2.
        frame.characterData.arcDirection = (arcGroup.getSelection() == betterArcButton.getModel()) ? 0
                            : (arcGroup.getSelection() == sameArcButton.getModel()) ? 1
                            : (arcGroup.getSelection() == worseArcButton.getModel()) ? 2
                            : 0;

        // Set on every save that gets past the guard, even when the values written equal those
        // already stored.
        frame.characterData.modified = true;
    }

    /**
     * Reverses saveSelections by turning healthLevel and arcDirection back into selected buttons.
     * It is public, so code outside the panel can bring the buttons back in line with
     * frame.characterData. suppressUpdates stays raised for the whole body.
     */
    public final void loadSelections() {
        suppressUpdates = true;

        ButtonModel model = null;

        // Values 0, 1 and 2 select healthy, average and unhealthy. Any other value leaves model
        // null, and because the group is not cleared first, the health buttons keep whatever they
        // showed before.
        if (frame.characterData.healthLevel == 0) {
            model = healthyButton.getModel();
        } else if (frame.characterData.healthLevel == 1) {
            model = averageHealthButton.getModel();
        } else if (frame.characterData.healthLevel == 2) {
            model = unhealthyButton.getModel();
        }

        if (model != null) {
            // Selecting through the group deselects the other two health buttons.
            healthGroup.setSelected(model, true);
        }

        // Resetting here means an out-of-range arcDirection cannot pass the health button's model
        // on to arcGroup.setSelected.
        model = null;

        // For example, arcDirection 1 picks sameArcButton, while a value such as 3 matches nothing
        // and leaves arcGroup as it was.
        if (frame.characterData.arcDirection == 0) {
            model = betterArcButton.getModel();
        } else if (frame.characterData.arcDirection == 1) {
            model = sameArcButton.getModel();
        } else if (frame.characterData.arcDirection == 2) {
            model = worseArcButton.getModel();
        }

        if (model != null) {
            arcGroup.setSelected(model, true);
        }

        // Lowered only after both groups are set, so clicks from this point on save again.
        suppressUpdates = false;
    }

    /**
     * Only navigates. Both choices were already saved when their buttons were clicked, so nothing
     * is written here.
     */
    private void backButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Basics2");
    }

    /**
     * Passes the tab key "Ennea2" to the frame. Nothing here checks that a health level and an arc
     * were chosen first.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Ennea2");
    }

    /**
     * The save comes first, so frame.refreshPanels sees the updated character. All six radio
     * handlers follow this same store-then-notify order.
     */
    private void healthyButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    /**
     * Does the same as the healthy handler. saveSelections reads the whole group, so it does not
     * matter which button fired.
     */
    private void averageHealthButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    private void unhealthyButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    /**
     * The arc handlers also call saveSelections, which rewrites healthLevel as well, using
     * whatever the health group currently shows.
     */
    private void betterArcButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    private void sameArcButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    private void worseArcButtonActionPerformed(ActionEvent evt) {
        saveSelections();
        frame.refreshPanels();
    }

    /**
     * Passes the fixed topic key "EnneagramHealthArc" to the frame's help.
     */
    private void helpButtonActionPerformed(ActionEvent evt) {
        frame.showHelp("EnneagramHealthArc");
    }

}
