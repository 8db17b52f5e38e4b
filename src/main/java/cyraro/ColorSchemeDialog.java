/*
 * Modal picker that lists eleven named color schemes and previews the selection and background
 * color of whichever one is highlighted. The constructor builds the Swing components, lays them
 * out with GroupLayout, packs, then swaps in the list of scheme names. The static handlers below
 * take the dialog as a parameter and work on its package-private fields, and the listener objects
 * registered in the constructor are each built with this dialog. A caller can preselect a scheme
 * with selectScheme, show the dialog, and once it closes read selectedIndex, which stays -1 unless
 * Select was pressed.
 */
package cyraro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;

public final class ColorSchemeDialog extends JDialog {
    /**
     * Index of the scheme confirmed with Select, or -1 if the dialog was cancelled or closed from
     * its frame; only selectButtonActionPerformed changes it after construction.
     */
    int selectedIndex;
    private JButton selectButton;
    private JButton cancelButton;
    private JLabel selectionColorLabel;
    private JLabel backgroundColorLabel;
    private JLabel noteLabel;
    /**
     * Left package-private, like the two preview panels, because the static handlers read the
     * selection here and schemeListValueChanged recolors the panels.
     */
    JList schemeList;
    JPanel selectionPreviewPanel;
    JPanel backgroundPreviewPanel;
    private JScrollPane listScrollPane;

    /**
    * Creates a modal dialog without an owner.
    * @param aFrame unused
    * @param modal unused; the dialog is always modal
    **/
    public ColorSchemeDialog(final Frame aFrame, boolean modal) {
        // The frame argument is not passed on, so the dialog has no owner; being modal, showing it
        // blocks the caller until it is disposed.
        super((Frame) null, true);
        this.selectedIndex = -1;
        this.selectionPreviewPanel = new JPanel();
        this.backgroundPreviewPanel = new JPanel();
        this.selectionColorLabel = new JLabel();
        this.backgroundColorLabel = new JLabel();
        this.selectButton = new JButton();
        this.cancelButton = new JButton();
        this.listScrollPane = new JScrollPane();
        this.schemeList = new JList();
        this.noteLabel = new JLabel();

        // Closing from the window frame disposes without touching selectedIndex, so it ends the
        // same way as Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Change Color Scheme");
        setLocationByPlatform(true);
        setResizable(false);

        // Both previews start white, with a 1-pixel rounded black border, until a list selection
        // recolors them.
        selectionPreviewPanel.setBackground(new Color(255, 255, 255));
        selectionPreviewPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        final GroupLayout selectionPreviewLayout = new GroupLayout(selectionPreviewPanel);
        selectionPreviewPanel.setLayout(selectionPreviewLayout);
        // The preview panel holds no components and is sized only by gaps: preferred 233 by 22
        // pixels, able to grow up to Short.MAX_VALUE.
        selectionPreviewLayout.setHorizontalGroup(
            selectionPreviewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 233, Short.MAX_VALUE)
        );
        selectionPreviewLayout.setVerticalGroup(
            selectionPreviewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 22, Short.MAX_VALUE)
        );

        backgroundPreviewPanel.setBackground(new Color(255, 255, 255));
        backgroundPreviewPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        final GroupLayout backgroundPreviewLayout = new GroupLayout(backgroundPreviewPanel);
        backgroundPreviewPanel.setLayout(backgroundPreviewLayout);
        backgroundPreviewLayout.setHorizontalGroup(
            backgroundPreviewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 233, Short.MAX_VALUE)
        );
        backgroundPreviewLayout.setVerticalGroup(
            backgroundPreviewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 22, Short.MAX_VALUE)
        );

        selectionColorLabel.setText("Selection Color");
        backgroundColorLabel.setText("Background Color");
        selectButton.setText("Select");
        // Each listener is given this dialog; the Select and Cancel handlers below both end by
        // disposing it.
        selectButton.addActionListener(new SelectSchemeActionListener(this));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new CancelSchemeActionListener(this));
        // This model is only temporary; the constructor replaces it with the scheme names after
        // pack.
        schemeList.setModel(new PlaceholderListModel(this));
        schemeList.addListSelectionListener(new SchemeSelectionListener(this));
        listScrollPane.setViewportView(schemeList);

        noteLabel.setFont(new Font("Tahoma", Font.ITALIC, 11));
        // The html prefix makes the label render as HTML, so the br tags split it into lines; its
        // height is fixed at 73 pixels in the vertical layout.
        noteLabel.setText("<html>Please Note:<br>Depending on your system, you may need to<br>restart Life Plan Writer for the color changes<br>to take effect in all areas of the program.");
        noteLabel.setVerticalAlignment(SwingConstants.TOP);

        final GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: the list on the left, preferably 227 pixels wide; to its right, after an
        // 18-pixel gap, a column with the labels, previews and note, and under it Cancel then a
        // 65-pixel Select, aligned to the trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(listScrollPane, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(cancelButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(selectButton, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addGap(18, 18, 18)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(noteLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)
                                .addComponent(selectionPreviewPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(backgroundColorLabel)
                                .addComponent(backgroundPreviewPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(selectionColorLabel))))
                    .addContainerGap())
        );
        // Vertically the list is fixed at 228 pixels; beside it the right column stacks label,
        // preview, label, preview, a flexible gap of at least 33 pixels, the note, then both
        // buttons on a shared baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(11, 11, 11)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(listScrollPane, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(selectionColorLabel)
                            .addGap(4, 4, 4)
                            .addComponent(selectionPreviewPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(backgroundColorLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(backgroundPreviewPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                            .addComponent(noteLabel, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(selectButton)
                                .addComponent(cancelButton))))
                    .addContainerGap())
        );

        // pack computes the dialog size from the preferred sizes set above, so it has to follow
        // both layouts; with resizing off, that size is final.
        pack();

        /*
         * Initial Setup Code
         */
        schemeList.setSelectedIndex(3);
        // The order of these names must match the case numbers in schemeListValueChanged and the
        // index the caller reads from selectedIndex.
        final DefaultListModel theListData = new DefaultListModel();
        theListData.addElement("Classic");	//index 0
        theListData.addElement("Calm");	//index 1
        theListData.addElement("Cool Blue");	//index 2
        theListData.addElement("Snow");	//index 3
        theListData.addElement("Light Grey");	//index 4
        theListData.addElement("Teal");	//index 5
        theListData.addElement("Light Tobacco");	//index 6
        theListData.addElement("Olive Green");	//index 7
        theListData.addElement("Light Pastel Green");	//index 8
        theListData.addElement("Light Pastel Red");	//index 9
        theListData.addElement("Rain Forest");	//index 10
        // From here the list holds exactly 11 entries, indices 0 to 10, which are the only indices
        // that have a case in schemeListValueChanged.
        schemeList.setModel(theListData);
    }

    /**
     * Preselects a scheme by index, 0 to 10 in the order of the names above; if the selection
     * changes, the list notifies its selection listeners, including the SchemeSelectionListener
     * added in the constructor.
     */
    public final void selectScheme(int schemeNumber) {
        this.schemeList.setSelectedIndex(schemeNumber);
    }

    /**
     * Remembers the chosen scheme and closes the dialog.
     */
    static void selectButtonActionPerformed(ColorSchemeDialog dialog, ActionEvent event) {
        // getSelectedIndex gives -1 when nothing is highlighted, so pressing Select with no
        // selection leaves the same result as Cancel.
        dialog.selectedIndex = dialog.schemeList.getSelectedIndex();
        dialog.dispose();
    }

    /**
     * Closes the dialog without choosing a scheme.
     */
    static void cancelButtonActionPerformed(ColorSchemeDialog dialog, ActionEvent event) {
        // selectedIndex is left as it is, so for a newly built dialog it stays -1.
        dialog.dispose();
    }

    /**
     * Shows the selection and background colors of the selected scheme.
     */
    static void schemeListValueChanged(ColorSchemeDialog dialog, ListSelectionEvent event) {
        // Each case sets the two preview colors of the scheme at that list index, so the cases
        // must follow the order of the names added in the constructor. For example, index 3, Snow,
        // gives selection (0, 153, 255) and background (240, 240, 240).
        switch (dialog.schemeList.getSelectedIndex()) {
            case 0:
                dialog.selectionPreviewPanel.setBackground(new Color(168, 168, 255));
                dialog.backgroundPreviewPanel.setBackground(new Color(252, 252, 255));
                return;
            case 1:
                dialog.selectionPreviewPanel.setBackground(new Color(153, 153, 255));
                dialog.backgroundPreviewPanel.setBackground(new Color(204, 204, 204));
                return;
            case 2:
                dialog.selectionPreviewPanel.setBackground(new Color(153, 153, 255));
                dialog.backgroundPreviewPanel.setBackground(new Color(224, 221, 248));
                return;
            case 3:
                dialog.selectionPreviewPanel.setBackground(new Color(0, 153, 255));
                dialog.backgroundPreviewPanel.setBackground(new Color(240, 240, 240));
                return;
            case 4:
                dialog.selectionPreviewPanel.setBackground(new Color(153, 153, 153));
                dialog.backgroundPreviewPanel.setBackground(new Color(240, 240, 240));
                return;
            case 5:
                dialog.selectionPreviewPanel.setBackground(new Color(0, 153, 153));
                dialog.backgroundPreviewPanel.setBackground(new Color(237, 224, 211));
                return;
            case 6:
                dialog.selectionPreviewPanel.setBackground(new Color(255, 204, 0));
                dialog.backgroundPreviewPanel.setBackground(new Color(175, 172, 120));
                return;
            case 7:
                dialog.selectionPreviewPanel.setBackground(new Color(153, 153, 0));
                dialog.backgroundPreviewPanel.setBackground(new Color(224, 219, 187));
                return;
            case 8:
                dialog.selectionPreviewPanel.setBackground(new Color(153, 255, 153));
                dialog.backgroundPreviewPanel.setBackground(new Color(255, 255, 255));
                return;
            case 9:
                dialog.selectionPreviewPanel.setBackground(new Color(255, 102, 102));
                dialog.backgroundPreviewPanel.setBackground(new Color(255, 241, 241));
                return;
            // This last case breaks instead of returning, which ends the method just the same.
            case 10:
                dialog.selectionPreviewPanel.setBackground(new Color(173, 204, 82));
                dialog.backgroundPreviewPanel.setBackground(new Color(234, 254, 212));
                break;
            // -1, meaning nothing is selected, or any index past 10 leaves both previews with
            // their current colors.
            default:
                break;
        }
    }
}
