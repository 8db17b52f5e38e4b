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
        // Only the position counts here, x 400 and y 200; pack() at the end replaces the zero
        // width and height.
        this.setBounds(new Rectangle(400, 200, 0, 0));
        this.setModal(true);
        // With resizing off, the window keeps its packed size, so the fixed widths in the layouts
        // below decide its final shape.
        this.setResizable(false);
        this.titleLabel.setFont(new Font("Tahoma", Font.PLAIN, 24));
        this.titleLabel.setText("Character Writer");
        this.trademarkLabel.setText("TM");
        this.versionLabel.setText("Version 3.1.0");
        this.warningPanel.setBorder(BorderFactory.createEtchedBorder());
        // The mnemonic lets the C key, with the look and feel's modifier, press Close from the
        // keyboard.
        this.closeButton.setMnemonic('C');
        this.closeButton.setText("Close");
        this.closeButton.addActionListener(new AboutDialogCloseListener(this));
        // One column and five rows only set the preferred size. The width really comes from the
        // 285-pixel slot in the panel layout, and line wrapping breaks at character boundaries
        // because word wrap stays off.
        this.warningArea.setColumns(1);
        this.warningArea.setFont(new Font("SansSerif", Font.PLAIN, 10));
        this.warningArea.setLineWrap(true);
        this.warningArea.setRows(5);
        this.warningArea.setText("Warning: This computer program is protected by copyright law and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent possible under the law.");
        this.warningScroll.setViewportView(this.warningArea);
        final GroupLayout warningLayout;
        (warningLayout = new GroupLayout(this.warningPanel)).setHorizontalGroup(warningLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(warningLayout.createSequentialGroup().addComponent(this.warningScroll, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE).addComponent(this.closeButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // Vertically, both sit in one trailing-aligned group, so the bottom of the button lines up
        // with the bottom of the notice pane.
        warningLayout.setVerticalGroup(warningLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(warningLayout.createSequentialGroup().addContainerGap().addGroup(warningLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.closeButton).addComponent(this.warningScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.warningPanel.setLayout(warningLayout);
        this.copyrightLabel.setText("<html>&copy Example Studio");
        final GroupLayout contentLayout;
        (contentLayout = new GroupLayout(this.getContentPane())).setHorizontalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(contentLayout.createSequentialGroup().addContainerGap().addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.warningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(contentLayout.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.trademarkLabel)).addComponent(this.versionLabel).addComponent(this.copyrightLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(contentLayout.createSequentialGroup().addContainerGap().addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(contentLayout.createSequentialGroup().addComponent(this.titleLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.versionLabel)).addComponent(this.trademarkLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.copyrightLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(9, 9, 9).addComponent(this.warningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.getContentPane().setLayout(contentLayout);
        // This has to follow both setLayout calls, since pack() asks those layouts for the
        // preferred size.
        this.pack();
    }
}
