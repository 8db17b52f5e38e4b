/*
 * Builds a Swing page where the user picks psychological issues from a fixed two-level tree of
 * disorder categories and keeps the chosen ones in a list stored in the frame's character data.
 * The constructor creates and lays out the widgets, then loadIssues fills the list from the stored
 * entries and buildTree fills the tree. Selecting a tree node shows its text from DisorderCatalog
 * in the lower area. Add and Remove change the list model, then saveIssues writes the whole list
 * back and the frame is asked to refresh its disorder panel. The navigation and help buttons only
 * pass fixed page or topic names to the frame.
 */
package app.ui;

import cyraro.DisorderCatalog;
import cyraro.IssueNode;
import cyraro.MainFrame;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXList;
import org.jdesktop.swingx.JXTree;

/**
 * The frame, list model, tree, list and description area are package-visible so other classes in
 * app.ui can reach them; the buttons, labels and scroll panes stay private to the panel.
 */
public final class PsychologyWorksheetPanel extends JPanel {
    /**
     * Stays null until the end of the constructor; loadIssues, saveIssues and every handler
     * dereference it, so none of them may run before it is assigned.
     */
    MainFrame frame = null;
    /**
     * Holds the chosen issues as IssueNode entries in display order; saveIssues writes them to the
     * character data by position, so this order becomes the stored order.
     */
    DefaultListModel selectedModel;
    private DisorderCatalog catalog = new DisorderCatalog();
    private JButton continueButton;
    /**
     * Shows the catalogue built in buildTree; its selection drives both the description text and
     * what Add inserts.
     */
    JXTree diseaseTree;
    private JButton backButton;
    private JButton addButton;
    /**
     * Displays selectedModel; its single selected index is what Remove deletes.
     */
    JXList issueList;
    /**
     * Read-only and word-wrapped; shows the text for the most recently selected tree node.
     */
    JTextArea descriptionArea;
    private JButton helpButton;
    private JLabel titleLabel;
    private JLabel instructionLabel;
    private JScrollPane treeScrollPane;
    private JScrollPane listScrollPane;
    private JScrollPane descriptionScrollPane;
    private JButton removeButton;

    /**
     * Takes the owning frame, which supplies the character data, page switching, help and the
     * refresh of the disorder panel.
     */
    public PsychologyWorksheetPanel(final MainFrame frame) {
        titleLabel = new JLabel();
        this.continueButton = new JButton();
        this.backButton = new JButton();
        this.instructionLabel = new JLabel();
        this.listScrollPane = new JScrollPane();
        this.issueList = new JXList();
        this.selectedModel = new DefaultListModel();

        // The list is bound to the model at once; loadIssues binds it again after refilling, which
        // leaves the same model in place.
        this.issueList.setModel(this.selectedModel);

        this.treeScrollPane = new JScrollPane();
        this.diseaseTree = new JXTree();
        this.descriptionScrollPane = new JScrollPane();
        this.descriptionArea = new JTextArea();
        this.addButton = new JButton();
        this.removeButton = new JButton();
        this.helpButton = new JButton();

        this.titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        this.titleLabel.setForeground(new Color(0, 0, 102));
        this.titleLabel.setText("Psychology Worksheet");

        // Icons are loaded from the classpath by absolute path, so the images must be packaged
        // under cyraro/images.
        this.continueButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_r.gif")));
        this.continueButton.setText("Continue");
        this.continueButton.setBorderPainted(false);
        this.continueButton.setContentAreaFilled(false);
        // The hand cursor, together with the removed border and fill, makes the button look like a
        // link.
        this.continueButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // LEADING places the text before the icon so the arrow sits on the far side.
        this.continueButton.setHorizontalTextPosition(SwingConstants.LEADING);
        // Each listener is an anonymous class that forwards to a private handler on the outer
        // panel, keeping the event logic out of the construction code.
        this.continueButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                PsychologyWorksheetPanel.this.continueButtonActionPerformed(event);
            }
        });
        // Go Back keeps the default text position, so its left arrow sits before the text,
        // mirroring Continue.
        this.backButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/arrow_l.gif")));
        this.backButton.setText("Go Back");
        this.backButton.setBorderPainted(false);
        this.backButton.setContentAreaFilled(false);
        this.backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.backButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                PsychologyWorksheetPanel.this.backButtonActionPerformed(event);
            }
        });
        this.instructionLabel.setText("Select psychological issues (optional)");

        // The remove handler relies on single selection because it only reads one index.
        this.issueList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.issueList.addListSelectionListener(new SwitchModeListener(this));
        this.listScrollPane.setViewportView(this.issueList);

        // Every change in tree selection, including clearing it, reaches the handler; the handler
        // ignores a cleared selection.
        this.diseaseTree.addTreeSelectionListener(new TreeSelectionListener() {
            @Override
            public void valueChanged(TreeSelectionEvent event) {
                PsychologyWorksheetPanel.this.diseaseTreeValueChanged(event);
            }
        });
        this.treeScrollPane.setViewportView(this.diseaseTree);

        // Twenty columns and one row only set the area's own preferred size; the layout fixes the
        // scroll pane's height at 121.
        this.descriptionArea.setColumns(20);
        this.descriptionArea.setEditable(false);
        this.descriptionArea.setLineWrap(true);
        this.descriptionArea.setRows(1);
        this.descriptionArea.setWrapStyleWord(true);
        this.descriptionScrollPane.setViewportView(this.descriptionArea);

        // Like Continue, Add puts its text before its arrow icon.
        this.addButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/add_arrow.png")));
        this.addButton.setText("Add");
        this.addButton.setHorizontalTextPosition(SwingConstants.LEADING);
        this.addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                PsychologyWorksheetPanel.this.addButtonActionPerformed(event);
            }
        });

        // Remove keeps the default text position, so the trash icon comes before the text.
        this.removeButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/trash_can.png")));
        this.removeButton.setText("Remove");
        this.removeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                PsychologyWorksheetPanel.this.removeButtonActionPerformed(event);
            }
        });
        // The help button has an icon and no text, so the tooltip is its only label.
        this.helpButton.setIcon(new ImageIcon(getClass().getResource("/cyraro/images/help.gif")));
        this.helpButton.setToolTipText("Open Help");
        this.helpButton.setBorderPainted(false);
        this.helpButton.setContentAreaFilled(false);
        this.helpButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The minimum, preferred and maximum sizes are all fixed at 23x23, so the layout never
        // stretches the help icon. The layout below asks for exactly these preferred sizes.
        this.helpButton.setMaximumSize(new Dimension(23, 23));
        this.helpButton.setMinimumSize(new Dimension(23, 23));
        this.helpButton.setPreferredSize(new Dimension(23, 23));
        this.helpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                PsychologyWorksheetPanel.this.helpButtonActionPerformed(event);
            }
        });
        // GroupLayout places each component once per axis, and every component must appear in both
        // the horizontal and vertical groups or layout fails. Vertically, the instruction label,
        // Add and Remove share one baseline row above the tree and list.
        GroupLayout layout = new GroupLayout(this);
        // Horizontally, the tree is held at 365 pixels, and the label-and-Add row shares a
        // non-resizable parallel group with it, so that row's stretchable gap puts Add at the
        // tree's right edge. The list column prefers 185 and takes any extra width, with Remove
        // aligned to its right edge, while the description spans both columns, preferring 556.
        this.setLayout(layout);
        // The gaps of 386 and 356 push the help and continue buttons to the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                        layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(GroupLayout.Alignment.LEADING,
                                layout.createSequentialGroup().addComponent(this.titleLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 386, Short.MAX_VALUE).addComponent(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.LEADING,
                                layout.createSequentialGroup().addComponent(this.backButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 356, Short.MAX_VALUE).addComponent(this.continueButton))
                                .addGroup(GroupLayout.Alignment.LEADING,
                                layout.createSequentialGroup().addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.descriptionScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 556, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addGroup(layout.createSequentialGroup().addComponent(this.instructionLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.addButton))
                                .addComponent(this.treeScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.listScrollPane, GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE)
                                .addComponent(this.removeButton)))))).addContainerGap()));
        // Only the list and tree grow vertically, each preferring 126 and able to grow without
        // limit. The description pane is held at its preferred height of 121, and fixed gaps of 11
        // and 13 frame the navigation row.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.titleLabel)
                .addComponent(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.instructionLabel)
                .addComponent(this.addButton).addComponent(this.removeButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.listScrollPane, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
                .addComponent(this.treeScrollPane, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.descriptionScrollPane, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.continueButton).addComponent(this.backButton)).addGap(13, 13, 13)));

        // Assigned after the widgets exist and before loading, because loadIssues reads
        // frame.characterData through this field, not through the parameter.
        this.frame = frame;
        // The order of these two calls doesn't matter: list entries are built from stored codes
        // and DisorderCatalog, not from tree nodes.
        loadIssues();
        buildTree();
    }

    /**
     * Rebuilds the list from the character data: it clears the model, then reads slots from index
     * 0 and wraps each code in an IssueNode labelled by
     * DisorderCatalog.getDisorderDescription(code). Being public, it can be rerun by callers
     * outside the package.
     */
    public final void loadIssues() {
        // Clearing first keeps a repeated call from duplicating entries.
        selectedModel.removeAllElements();
        // Reading stops at the first NoValue slot or after 100 slots (indices 0 to 99), whichever
        // comes first; i < 100 is tested first, so slot 100 is never read. For example, slots
        // "10", "80", "NoValue" give two list entries.
        String code;
        // "NoValue" marks the end of the stored issues
        for (int i = 0; i < 100 && !(code = frame.characterData.getPsychIssue(i)).equals("NoValue"); i++) {
            // The list label is looked up with the bare code, whereas the tree's description pane
            // looks up the code with "a" appended.
            selectedModel.addElement(new IssueNode(DisorderCatalog.getDisorderDescription(code), code));
        }
        issueList.setModel(selectedModel);
    }

    /**
     * Replaces the tree's root with a fixed two-level catalogue: 11 category nodes, each with code
     * "0", and leaves whose codes run from "10" to "840" in steps of 10 in insertion order. Each
     * insertNodeInto appends at index getChildCount(), so children display in the order written
     * here.
     */
    private void buildTree() {
        // The cast assumes the tree still carries a DefaultTreeModel, which is the class that
        // provides insertNodeInto and getPathToRoot.
        DefaultTreeModel model = (DefaultTreeModel) diseaseTree.getModel();
        IssueNode root = new IssueNode("Disorders");
        // Setting the root first means each later insertNodeInto notifies the tree of its new
        // child.
        model.setRoot(root);

        // Categories carry code "0" rather than a disorder code, yet the add handler reads
        // whatever code the selected node has, category or leaf.
        IssueNode node1 = new IssueNode("Adjustment Disorders", "0");
        model.insertNodeInto(node1, root, root.getChildCount());

        // A new leaf's code is looked up in DisorderCatalog both bare, for the list label, and
        // with "a" appended, for the description.
        model.insertNodeInto(new IssueNode("Adjustment Disorder with Anxiety", "10"), node1, node1.getChildCount());
        model.insertNodeInto(new IssueNode("Adjustment Disorder with Disturbance of Conduct", "20"), node1, node1.getChildCount());
        model.insertNodeInto(new IssueNode("Adjustment Disorder with Disturbance of Emotions", "30"), node1, node1.getChildCount());
        model.insertNodeInto(new IssueNode("Adjustment Disorder with Depressed Mood", "40"), node1, node1.getChildCount());
        // Each later category is appended to the root after the previous category's leaves, so
        // root order follows code order.
        IssueNode node2 = new IssueNode("Anxiety Disorders", "0");

        model.insertNodeInto(node2, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Acute Stress Disorder", "50"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Agoraphobia", "60"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Anxiety Disorder Due to Medical Condition", "70"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Generalized Anxiety Disorder", "80"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Obsessive Compulsive Disorder", "90"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Panic Disorder with Agoraphobia", "100"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Panic Disorder without Agoraphobia", "110"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Posttraumatic Stress Disorder", "120"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Social Phobia", "130"), node2, node2.getChildCount());
        model.insertNodeInto(new IssueNode("Specific Phobia", "140"), node2, node2.getChildCount());
        IssueNode node3 = new IssueNode("Dissociative Disorders", "0");

        model.insertNodeInto(node3, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Depersonalization Disorder", "150"), node3, node3.getChildCount());
        model.insertNodeInto(new IssueNode("Dissociative Amnesia", "160"), node3, node3.getChildCount());
        model.insertNodeInto(new IssueNode("Dissociative Fugue", "170"), node3, node3.getChildCount());
        model.insertNodeInto(new IssueNode("Dissociative Identity Disorder", "180"), node3, node3.getChildCount());
        IssueNode node4 = new IssueNode("Eating Disorders", "0");

        model.insertNodeInto(node4, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Anorexia Nervosa", "190"), node4, node4.getChildCount());
        model.insertNodeInto(new IssueNode("Bulimia Nervosa", "200"), node4, node4.getChildCount());
        IssueNode node5 = new IssueNode("Impulse-Control Disorders", "0");
        model.insertNodeInto(node5, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Intermittent Explosive Disorder", "210"), node5, node5.getChildCount());
        model.insertNodeInto(new IssueNode("Kleptomania", "220"), node5, node5.getChildCount());
        model.insertNodeInto(new IssueNode("Pathological Gambling", "230"), node5, node5.getChildCount());
        model.insertNodeInto(new IssueNode("Pyromania", "240"), node5, node5.getChildCount());
        model.insertNodeInto(new IssueNode("Trichotillomania", "250"), node5, node5.getChildCount());
        IssueNode node6 = new IssueNode("Mood Disorders", "0");

        model.insertNodeInto(node6, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Bipolar I Disorder", "260"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Bipolar II Disorder", "270"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Cyclothymic Disorder", "280"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Depressive Disorder", "290"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Dysthymic Disorder", "300"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Major Depressive Disorder", "310"), node6, node6.getChildCount());
        model.insertNodeInto(new IssueNode("Mood Disorder Due to Medical Condition", "320"), node6, node6.getChildCount());
        IssueNode node7 = new IssueNode("Personality Disorders", "0");

        model.insertNodeInto(node7, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Antisocial Personality Disorder", "330"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Avoidant Personality Disorder", "340"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Borderline Personality Disorder", "350"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Dependent Personality Disorder", "360"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Histrionic Personality Disorder", "370"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Narcissistic Personality Disorder", "380"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Obsessive-Compulsive Personality Disorder", "390"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Paranoid Personality Disorder", "400"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Schizoid Personality Disorder", "410"), node7, node7.getChildCount());
        model.insertNodeInto(new IssueNode("Schizotypal Personality Disorder", "420"), node7, node7.getChildCount());
        IssueNode node8 = new IssueNode("Psychotic Disorders", "0");

        model.insertNodeInto(node8, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Brief Psychotic Disorder", "430"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Delusional Disorder", "440"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Psychotic Disorder Due to Medical Condition", "450"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophrenia, Catatonic Type", "460"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophrenia, Disorganized Type", "470"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophrenia, Paranoid Type", "480"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophrenia, Residual Type", "490"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophrenia, Undifferentiated Type", "500"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Schizophreniform Disorder", "510"), node8, node8.getChildCount());
        model.insertNodeInto(new IssueNode("Shared Psychotic Disorder", "520"), node8, node8.getChildCount());
        IssueNode node9 = new IssueNode("Sexual Disorders", "0");

        model.insertNodeInto(node9, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Dyspareunia", "530"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Exhibitionism", "540"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Female Orgasmic Disorder", "550"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Female Sexual Arousal Disorder", "560"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Fetishism", "570"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Frotteurism", "580"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Gender Identity Disorder", "590"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Hypoactive Sexual Desire Disorder", "600"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Male Erectile Disorder", "610"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Male Orgasmic Disorder", "620"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Pedophilia", "630"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Premature Ejaculation", "640"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Sexual Aversion Disorder", "650"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Sexual Masochism", "660"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Sexual Sadism", "670"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Transvestic Fetishism", "680"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Vaginismus", "690"), node9, node9.getChildCount());
        model.insertNodeInto(new IssueNode("Voyeurism", "700"), node9, node9.getChildCount());
        IssueNode node10 = new IssueNode("Sleep Disorders", "0");

        model.insertNodeInto(node10, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Breathing-Related Sleep Disorder", "710"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Circadian Rhythm Sleep Disorder", "720"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Narcolepsy", "730"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Nightmare Disorder", "740"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Hypersomnia", "750"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Insomnia", "760"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Sleep Terror Disorder", "770"), node10, node10.getChildCount());
        model.insertNodeInto(new IssueNode("Sleepwalking Disorder", "780"), node10, node10.getChildCount());
        // The last category; another category would be one more root child with code "0", and the
        // expand loop below opens every root child without naming any.
        IssueNode node11 = new IssueNode("Somatoform Disorders", "0");

        model.insertNodeInto(node11, root, root.getChildCount());

        model.insertNodeInto(new IssueNode("Body Dysmorphic Disorder", "790"), node11, node11.getChildCount());
        model.insertNodeInto(new IssueNode("Conversion Disorder", "800"), node11, node11.getChildCount());
        model.insertNodeInto(new IssueNode("Hypochondriasis", "810"), node11, node11.getChildCount());
        model.insertNodeInto(new IssueNode("Pain Disorder with Psychological Features", "820"), node11, node11.getChildCount());
        model.insertNodeInto(new IssueNode("Somatization Disorder", "830"), node11, node11.getChildCount());
        model.insertNodeInto(new IssueNode("Undifferentiated Somatoform Disorder", "840"), node11, node11.getChildCount());
        diseaseTree.setModel(model);
        // The add and describe handlers only read getSelectionPath(), which is the first path, so
        // any extra selected rows are ignored.
        diseaseTree.getSelectionModel().setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);

        // Expands each category so every leaf is visible at start; getPathToRoot yields the root
        // then the category, the two-element path that expandPath needs, and expandPath also makes
        // that path viewable.
        Enumeration enumeration = ((TreeNode) diseaseTree.getModel().getRoot()).children();
        TreeNode node;
        while (enumeration.hasMoreElements()) {
            node = (TreeNode) enumeration.nextElement();
            diseaseTree.expandPath(new TreePath(((DefaultTreeModel) diseaseTree.getModel()).getPathToRoot(node)));
        }
    }

    /**
     * Writes the list back in order: it first calls setPsychIssue with index -1 and "NoValue",
     * then stores each entry's code at its list position starting from 0, and marks the character
     * data modified. After removing B from [A, B, C], it writes A at 0 and C at 1.
     */
    final void saveIssues() {
        frame.characterData.setPsychIssue(-1, "NoValue");
        final int size = selectedModel.getSize();
        for (int i = 0; i < size; i++) {
            final IssueNode issue = (IssueNode) selectedModel.getElementAt(i);
            frame.characterData.setPsychIssue(i, issue.getCode());
        }
        // Both Add and Remove reach this line, so each edit marks the character data as changed.
        frame.characterData.modified = true;
    }

    /**
     * Leaves the page without saving, because every Add and Remove has already saved the list.
     */
    private void continueButtonActionPerformed(ActionEvent event) {
        // Page names are strings matched by MainFrame.showTab. Renaming a page there requires
        // changing it here too.
        frame.showTab("Psych2");
    }

    /**
     * Passes the previous page's name to the frame; as with Continue, no save is needed here.
     */
    private void backButtonActionPerformed(ActionEvent event) {
        frame.showTab("Pers3");
    }

    /**
     * Shows the description for the first selected path; when the selection is cleared,
     * getSelectionPath returns null and the old text stays in the area.
     */
    private void diseaseTreeValueChanged(TreeSelectionEvent event) {
        TreePath selectionPath;
        if ((selectionPath = diseaseTree.getSelectionPath()) != null) {
            // The cast holds because buildTree makes every node an IssueNode.
            IssueNode selected = (IssueNode) selectionPath.getLastPathComponent();
            // descriptions are looked up under the code with an "a" suffix
            String key = selected.getCode() + "a";
            descriptionArea.setText(DisorderCatalog.getDisorderDescription(key));
            // setText leaves the caret at the end of the new text; moving it to 0 scrolls the pane
            // back to the top, so a long description shows from its start.
            descriptionArea.setCaretPosition(0);
        }
    }

    /**
     * Adds the selected tree node's code as a new list entry. No duplicate check is made, so the
     * same code can appear twice and is then saved twice; without a selection nothing happens.
     */
    private void addButtonActionPerformed(ActionEvent event) {
        TreePath selectionPath;
        if ((selectionPath = diseaseTree.getSelectionPath()) != null) {
            IssueNode selected = (IssueNode) selectionPath.getLastPathComponent();
            String code = selected.getCode();
            // A fresh IssueNode is built rather than reusing the tree node, so the tree keeps its
            // node and the list label comes from the bare-code lookup.
            selectedModel.addElement(new IssueNode(DisorderCatalog.getDisorderDescription(code), code));
            // Saves before refreshing so the stored issues already include the new one when the
            // frame is told to refresh.
            saveIssues();
            frame.refreshPsychDisorderPanel();
        }
    }

    /**
     * Deletes the selected list entry; an index of -1 means no selection and nothing changes.
     * Later entries shift down one index, and saveIssues then rewrites every slot from 0.
     */
    private void removeButtonActionPerformed(ActionEvent event) {
        int selectedIndex;
        if ((selectedIndex = issueList.getSelectedIndex()) != -1) {
            selectedModel.remove(selectedIndex);
            saveIssues();
            // Same order as in Add: the save completes before the frame is told to refresh.
            frame.refreshPsychDisorderPanel();
        }
    }

    /**
     * Asks the frame for help on the fixed topic name "PsychDisorderChooser".
     */
    private void helpButtonActionPerformed(ActionEvent event) {
        frame.showHelp("PsychDisorderChooser");
    }
}
