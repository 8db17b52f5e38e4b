/*
 * Builds a wizard page where the user picks one of two wings for the character's main type. The
 * page also has back, continue and help buttons, and a use-all-suggestions button inside a
 * bordered sub-panel. loadWingState reads frame.characterData, selects the saved wing and relabels
 * both radio buttons from selectedType; suppressUpdates stops saveWingState from writing during
 * that load. Picking a wing runs saveWingState, which stores 0, 1 or -1 in wingChoice and marks
 * the character modified, and then calls frame.refreshPanels. The other buttons each hand a fixed
 * key, or a single call, to the frame.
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

// ════════════════════════════════════════════════════════════════════
//  ENNEAGRAM: WING PICKER
//  The wing choice is stored on the current character.
//  The radio buttons alter their text to match wings of the main type.
// ════════════════════════════════════════════════════════════════════

public final class EnneagramSubtypePanel extends JPanel {
    private JButton backButton;
    private JButton useAllSuggestionsButton;
    private JRadioButton wingOneButton;
    private JRadioButton wingTwoButton;
    /**
     * Holds both wing buttons, so at most one is selected. Both saveWingState and loadWingState
     * work only through this group's selection.
     */
    private ButtonGroup wingGroup;
    /**
     * Bordered sub-panel that holds the description text and the use-all-suggestions button, laid
     * out with its own GroupLayout.
     */
    private JPanel contentPanel;
    private JButton continueButton;
    private javax.swing.JLabel descriptionLabel;
    private JButton helpButton;
    private javax.swing.JLabel promptLabel;
    private javax.swing.JLabel titleLabel;
    /**
     * Null until the end of the constructor. Both load and save methods and every handler
     * dereference it.
     */
    MainFrame frame = null;
    /**
     * Raised only while loadWingState runs, so that saveWingState skips writing wingChoice and the
     * modified flag during the load.
     */
    private boolean suppressUpdates = false;

    public EnneagramSubtypePanel(MainFrame f) {
        wingGroup = new ButtonGroup();
        titleLabel = new javax.swing.JLabel();
        backButton = new JButton();
        continueButton = new JButton();
        promptLabel = new javax.swing.JLabel();
        wingOneButton = new JRadioButton();
        wingTwoButton = new JRadioButton();
        contentPanel = new JPanel();
        useAllSuggestionsButton = new JButton();
        descriptionLabel = new javax.swing.JLabel();
        helpButton = new JButton();

        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Enneagram - Subtype Picker");

        // The left arrow image is looked up on the classpath at this absolute path; getResource
        // returns null if it is missing.
        backButton.setIcon(new ImageIcon(getClass().getResource(
                                                 "/cyraro/images/arrow_l.gif")));
        backButton.setText("Go Back");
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
        // Puts the text before the icon, so the right arrow follows "Continue".
        continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        continueButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        // The prompt reads as the start of a sentence that each wing label finishes.
        promptLabel.setText("He or she is also...");

        wingGroup.add(wingOneButton);
        // Placeholder text, replaced by loadWingState only when selectedType is between 0 and 8.
        wingOneButton.setText("Wing 1");
        // No border and no margin, so the two wing buttons align exactly at the 10-pixel indent
        // under the prompt.
        wingOneButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        wingOneButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        wingOneButton
        .addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                wingOneButtonActionPerformed(evt);
            }
        });

        wingGroup.add(wingTwoButton);
        wingTwoButton.setText("Wing 2");
        wingTwoButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        wingTwoButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        wingTwoButton
        .addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                wingTwoButtonActionPerformed(evt);
            }
        });

        // A black line border sets the suggestions area apart from the wing choice.
        contentPanel.setBorder(javax.swing.BorderFactory
                               .createLineBorder(new java.awt.Color(0, 0, 0)));

        // This button has no text set. It shows BlankButtonBW.gif normally and switches to
        // BlankButton.gif while the pointer is over it.
        useAllSuggestionsButton.setIcon(new ImageIcon(getClass().getResource(
                                                  "/cyraro/images/BlankButtonBW.gif")));
        useAllSuggestionsButton.setBorderPainted(false);
        useAllSuggestionsButton.setContentAreaFilled(false);
        useAllSuggestionsButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        useAllSuggestionsButton.setRolloverIcon(new ImageIcon(getClass().getResource(
                                                      "/cyraro/images/BlankButton.gif")));
        useAllSuggestionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                useAllSuggestionsButtonActionPerformed(evt);
            }
        });

        // The <html> prefix makes the label render its text as HTML, which lets the long sentence
        // wrap inside the fixed 463-pixel width the sub-panel gives it.
        descriptionLabel
        .setText("<html>Select \"Use All Suggestions\" if you would like to pre-fill all the edit boxes with the suggested text.  This saves you the step of selecting \"Use Suggestion\" on every page.");
        // Top alignment keeps the wrapped text at the top when the layout makes the label taller
        // than the text needs.
        descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
        descriptionLabel.setVerticalTextPosition(SwingConstants.TOP);

        GroupLayout contentPanelLayout = new GroupLayout(
            contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // Across the sub-panel, the description is indented 19 and held at 463 wide, and the
        // button is indented 127. The trailing container gap can grow, so any extra width collects
        // on the right.
        contentPanelLayout
        .setHorizontalGroup(contentPanelLayout
                            .createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(contentPanelLayout
                                 .createSequentialGroup()
                                 .addGroup(contentPanelLayout
                                      .createParallelGroup(
                                          GroupLayout.Alignment.LEADING)
                                      .addGroup(contentPanelLayout
                                           .createSequentialGroup()
                                           .addGap(19, 19, 19)
                                           .addComponent(descriptionLabel,
                                                GroupLayout.PREFERRED_SIZE,
                                                463,
                                                GroupLayout.PREFERRED_SIZE))
                                      .addGroup(contentPanelLayout
                                           .createSequentialGroup()
                                           .addGap(127, 127, 127)
                                           .addComponent(useAllSuggestionsButton)))
                                 .addContainerGap(
                                     GroupLayout.DEFAULT_SIZE,
                                     Short.MAX_VALUE)));
        // Down the sub-panel, the label prefers a height of 47 and may grow without limit above
        // the button. The whole sequence is aligned to the trailing edge.
        contentPanelLayout
        .setVerticalGroup(contentPanelLayout
                          .createParallelGroup(GroupLayout.Alignment.LEADING)
                          .addGroup(GroupLayout.Alignment.TRAILING,
                               contentPanelLayout
                               .createSequentialGroup()
                               .addContainerGap()
                               .addComponent(descriptionLabel,
                                    GroupLayout.DEFAULT_SIZE,
                                    47, Short.MAX_VALUE)
                               .addPreferredGap(
                                   LayoutStyle.ComponentPlacement.RELATED)
                               .addComponent(useAllSuggestionsButton).addContainerGap()));

        helpButton.setIcon(new ImageIcon(getClass().getResource(
                                             "/cyraro/images/help.gif")));
        helpButton.setToolTipText("Open Help");
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // All three sizes are 23 by 23 and the layout uses the preferred size, so the help button
        // keeps a fixed square shape.
        helpButton.setMaximumSize(new Dimension(23, 23));
        helpButton.setMinimumSize(new Dimension(23, 23));
        helpButton.setPreferredSize(new Dimension(23, 23));
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(
            this);
        this.setLayout(layout);
        // Across the panel, every row sits in one trailing-aligned column between container gaps.
        // The title and help row and the back and continue row are each split by a growable gap,
        // preferring 284 and 293. The wing buttons are indented 10 under the prompt.
        layout.setHorizontalGroup(layout
                                  .createParallelGroup(GroupLayout.Alignment.LEADING)
                                  .addGroup(GroupLayout.Alignment.TRAILING,
                                       layout.createSequentialGroup()
                                       .addContainerGap()
                                       .addGroup(layout.createParallelGroup(
                                                GroupLayout.Alignment.TRAILING)
                                            .addGroup(GroupLayout.Alignment.LEADING,
                                                 layout.createSequentialGroup()
                                                 .addComponent(titleLabel)
                                                 .addPreferredGap(
                                                     LayoutStyle.ComponentPlacement.RELATED,
                                                     284,
                                                     Short.MAX_VALUE)
                                                 .addComponent(helpButton,
                                                      GroupLayout.PREFERRED_SIZE,
                                                      GroupLayout.DEFAULT_SIZE,
                                                      GroupLayout.PREFERRED_SIZE))
                                            .addGroup(GroupLayout.Alignment.LEADING,
                                                 layout.createSequentialGroup()
                                                 .addComponent(backButton)
                                                 .addPreferredGap(
                                                     LayoutStyle.ComponentPlacement.RELATED,
                                                     293,
                                                     Short.MAX_VALUE)
                                                 .addComponent(continueButton))
                                            .addComponent(promptLabel,
                                                 GroupLayout.Alignment.LEADING)
                                            .addGroup(GroupLayout.Alignment.LEADING,
                                                 layout
                                                 .createSequentialGroup()
                                                 .addGap(10, 10, 10)
                                                 .addGroup(layout
                                                      .createParallelGroup(
                                                          GroupLayout.Alignment.LEADING)
                                                      .addComponent(wingTwoButton)
                                                      .addComponent(wingOneButton)))
                                            .addComponent(contentPanel,
                                                 GroupLayout.Alignment.LEADING,
                                                 GroupLayout.PREFERRED_SIZE,
                                                 GroupLayout.DEFAULT_SIZE,
                                                 GroupLayout.PREFERRED_SIZE))
                                       .addContainerGap()));
        // Down the panel, the title, prompt and two wings stack in parallel with the help button,
        // spaced 40, 15 and 15. A fixed gap of 59 comes before the bordered sub-panel, and a gap
        // that grows without limit pushes back and continue to the bottom.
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
                                               .addGap(40, 40, 40)
                                               .addComponent(promptLabel)
                                               .addGap(15, 15, 15)
                                               .addComponent(wingOneButton)
                                               .addGap(15, 15, 15)
                                               .addComponent(wingTwoButton))
                                          .addComponent(helpButton,
                                               GroupLayout.PREFERRED_SIZE,
                                               GroupLayout.DEFAULT_SIZE,
                                               GroupLayout.PREFERRED_SIZE))
                                     .addGap(59, 59, 59)
                                     .addComponent(contentPanel,
                                          GroupLayout.PREFERRED_SIZE,
                                          GroupLayout.DEFAULT_SIZE,
                                          GroupLayout.PREFERRED_SIZE)
                                     .addPreferredGap(
                                         LayoutStyle.ComponentPlacement.RELATED,
                                         GroupLayout.DEFAULT_SIZE,
                                         Short.MAX_VALUE)
                                     .addGroup(layout
                                          .createParallelGroup(
                                              GroupLayout.Alignment.BASELINE)
                                          .addComponent(backButton)
                                          .addComponent(continueButton))
                                     .addContainerGap()));

        // frame has to be set before loadWingState, because that method reads
        // frame.characterData and would throw NullPointerException otherwise.
        frame = f;
        loadWingState();
    }

    /**
     * Stores which wing the group holds as wingChoice: 0 for the first button, 1 for the second,
     * and -1 when neither is selected. A null selection from getSelection matches neither model,
     * which is how it reaches -1. Nothing is written while suppressUpdates is set.
     */
    final void saveWingState() {
        if (suppressUpdates) {
            return;
        }

        // For example, after the second wing is clicked the first comparison fails and the second
        // matches, so wingChoice becomes 1.
        frame.characterData.wingChoice = (wingGroup.getSelection() == wingOneButton
                           .getModel()) ? 0
                          : (wingGroup.getSelection() == wingTwoButton.getModel()) ? 1
                          : -1;

        // Set on every save past the guard, whether or not wingChoice actually changed.
        frame.characterData.modified = true;
    }

    /**
     * Reverses saveWingState: 0 and 1 select a button, and any other value, including the -1
     * written for no choice, leaves the group empty. The button labels are then set from
     * selectedType. suppressUpdates stays raised until both steps are done.
     */
    public final void loadWingState() {
        suppressUpdates = true;

        ButtonModel model = null;

        // Only 0 and 1 produce a model; all other values leave model null.
        if (frame.characterData.wingChoice == 0) {
            model = wingOneButton.getModel();
        } else if (frame.characterData.wingChoice == 1) {
            model = wingTwoButton.getModel();
        }

        // The group is cleared first, so a character with no wing (model null) does not show the
        // last character's wing.
        wingGroup.clearSelection();
        if (model != null) {
            // Selecting through the group deselects the other wing button.
            wingGroup.setSelected(model, true);
        }

        // selectedType is matched from 0 to 8. Each type's two labels name the types on either
        // side of it, counted from 1, wrapping at the ends. For example, type 0 gets the 9 and 2
        // wings, and type 8 gets the 8 and 1 wings. For any other value the button text stays as
        // it was, which is "Wing 1"/"Wing 2" on first load or else the previous character's
        // labels.
        if (frame.characterData.selectedType == 0) {
            wingOneButton.setText("withdrawn. (9 Wing)");
            wingTwoButton.setText("social. (2 Wing)");
        }

        if (frame.characterData.selectedType == 1) {
            wingOneButton.setText("detached. (1 Wing)");
            wingTwoButton.setText("involved. (3 Wing)");
        }

        if (frame.characterData.selectedType == 2) {
            wingOneButton.setText("friendly. (2 Wing)");
            wingTwoButton.setText("withdrawn. (4 Wing)");
        }

        // For example, selectedType 3 gives "extroverted. (3 Wing)" and "introverted. (5 Wing)".
        // Only the text changes, so wingChoice 0 still means the first button, whatever that
        // button's label says.
        if (frame.characterData.selectedType == 3) {
            wingOneButton.setText("extroverted. (3 Wing)");
            wingTwoButton.setText("introverted. (5 Wing)");
        }

        if (frame.characterData.selectedType == 4) {
            wingOneButton.setText("introspective. (4 Wing)");
            wingTwoButton.setText("outgoing. (6 Wing)");
        }

        if (frame.characterData.selectedType == 5) {
            wingOneButton.setText("introverted. (5 Wing)");
            wingTwoButton.setText("extroverted. (7 Wing)");
        }

        if (frame.characterData.selectedType == 6) {
            wingOneButton.setText("cooperative. (6 Wing)");
            wingTwoButton.setText("competitive. (8 Wing)");
        }

        if (frame.characterData.selectedType == 7) {
            wingOneButton.setText("impersonal. (7 Wing)");
            wingTwoButton.setText("personal. (9 Wing)");
        }

        if (frame.characterData.selectedType == 8) {
            wingOneButton.setText("physical. (8 Wing)");
            wingTwoButton.setText("cerebral. (1 Wing)");
        }

        // Lowered after the labels are set, so clicks from this point on save again.
        suppressUpdates = false;
    }

    /**
     * Goes to the tab keyed "Ennea2". The wing was already saved when it was clicked, so nothing
     * is written here.
     */
    private void backButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Ennea2");
    }

    /**
     * Passes the tab key "Pers1". Moving on does not require a wing to be chosen.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        frame.showTab("Pers1");
    }

    /**
     * The save comes first, so frame.refreshPanels sees the character already holding the new
     * wingChoice.
     */
    private void wingOneButtonActionPerformed(ActionEvent evt) {
        saveWingState();
        frame.refreshPanels();
    }

    /**
     * Does the same as the first wing handler. saveWingState reads the group, not which button
     * fired.
     */
    private void wingTwoButtonActionPerformed(ActionEvent evt) {
        saveWingState();
        frame.refreshPanels();
    }

    /**
     * Hands the whole action to the frame; this panel neither reads nor writes characterData here.
     */
    private void useAllSuggestionsButtonActionPerformed(ActionEvent evt) {
        frame.useAllSuggestions();
    }

    /**
     * Passes the fixed topic key "EnneagramSubtypeChooser" to the frame's help.
     */
    private void helpButtonActionPerformed(ActionEvent evt) {
        frame.showHelp("EnneagramSubtypeChooser");
    }

}
