package cyraro;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

/**
 * Fixed-size, modal, non-resizable About box whose size comes from pack() over the two
 * GroupLayouts built below.
 */
public final class AboutDialog extends JDialog {
    private JButton closeButton;
    private JLabel titleLabel;
    private JLabel trademarkLabel;
    private JLabel versionLabel;
    private JLabel copyrightLabel;
    private JPanel warningPanel;
    private JScrollPane warningScroll;
    private JTextArea warningArea;

    public AboutDialog(final Frame frame, final boolean modal) {
        // The frame and modal arguments are ignored: the dialog always has no owner and is always
        // modal.
        super((Frame) null, true);
        this.titleLabel = new JLabel();
        this.trademarkLabel = new JLabel();
        this.versionLabel = new JLabel();
        this.warningPanel = new JPanel();
        this.closeButton = new JButton();
        this.warningScroll = new JScrollPane();
        this.warningArea = new JTextArea();
        this.copyrightLabel = new JLabel();
        // Closing from the title bar frees the dialog just as the Close button does.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("About Character Writer");
        // Only the position counts here; the zero width and height are replaced when pack() runs
        // at the end.
        this.setBounds(new Rectangle(400, 200, 0, 0));
        this.setModal(true);
        this.setResizable(false);
        this.titleLabel.setFont(new Font("Tahoma", Font.PLAIN, 24));
        this.titleLabel.setText("Character Writer");
        this.trademarkLabel.setText("TM");
        this.versionLabel.setText("Version 3.1.0");
        this.warningPanel.setBorder(BorderFactory.createEtchedBorder());
        this.closeButton.setMnemonic('C');
        this.closeButton.setText("Close");
        this.closeButton.addActionListener(new AboutDialogCloseListener(this));
        // One column plus line wrap lets the scroll pane's fixed width of 285 decide where the
        // text wraps, not the text's length.
        this.warningArea.setColumns(1);
        this.warningArea.setFont(new Font("SansSerif", Font.PLAIN, 10));
        this.warningArea.setLineWrap(true);
        this.warningArea.setRows(5);
        this.warningArea.setText("Warning: This computer program is protected by copyright law and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent possible under the law.");
        this.warningScroll.setViewportView(this.warningArea);
        final GroupLayout groupLayout;
        (groupLayout = new GroupLayout(this.warningPanel)).setHorizontalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addComponent(this.warningScroll, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE).addComponent(this.closeButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addContainerGap().addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.closeButton).addComponent(this.warningScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.warningPanel.setLayout(groupLayout);
        this.copyrightLabel.setText("<html>&copy Example Studio");
        final GroupLayout groupLayout2;
        (groupLayout2 = new GroupLayout(this.getContentPane())).setHorizontalGroup(groupLayout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout2.createSequentialGroup().addContainerGap().addGroup(groupLayout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.warningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(groupLayout2.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.trademarkLabel)).addComponent(this.versionLabel).addComponent(this.copyrightLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        groupLayout2.setVerticalGroup(groupLayout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout2.createSequentialGroup().addContainerGap().addGroup(groupLayout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout2.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.versionLabel)).addComponent(this.trademarkLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.copyrightLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(9, 9, 9).addComponent(this.warningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.getContentPane().setLayout(groupLayout2);
        // Must run after both layouts are set, because pack() sizes the dialog from their
        // preferred sizes.
        this.pack();
    }
}
