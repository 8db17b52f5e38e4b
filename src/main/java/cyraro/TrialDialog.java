/*
 * Modeless window for the unregistered version: a white panel with a dark red rounded border
 * holding a heading, a description of the trial's limits, a logo and two buttons. Get it Now goes
 * through BuyNowActionListener, which opens the store page and disposes the dialog; Try Character
 * Writer goes through CancelActionListener, which only disposes it. Everything is built and packed
 * in the constructor, so the caller only has to make it visible.
 */
package cyraro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

public final class TrialDialog extends JDialog {
    private JButton tryButton;
    private JButton buyButton;
    private JLabel thankYouLabel;
    private JLabel logoLabel;
    private JLabel descriptionLabel;
    private JPanel contentPanel;

    /**
    * @param aFrame The parent frame. May be null
    * @param modal unused; the dialog is always modeless
    **/
    public TrialDialog(final Frame aFrame, boolean modal) {
        // aFrame becomes the owner, but modality is off, so setVisible returns at once and the
        // rest of the program stays usable while the dialog is open.
        super(aFrame, false);
        // Closing from the window frame disposes it, the same end state as pressing the try
        // button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Character Writer 3.1");
        setBackground(new Color(241, 235, 235));
        setLocationByPlatform(true);
        setResizable(false);

        this.contentPanel = new JPanel();
        this.thankYouLabel = new JLabel();
        this.buyButton = new JButton();
        this.logoLabel = new JLabel();
        this.descriptionLabel = new JLabel();
        this.tryButton = new JButton();

        this.contentPanel.setBackground(new Color(255, 255, 255));
        // A 3-pixel rounded dark red border frames all the content.
        this.contentPanel.setBorder(new LineBorder(new Color(153, 0, 0), 3, true));

        thankYouLabel.setFont(new Font("SansSerif", Font.PLAIN, 24));
        thankYouLabel.setForeground(new Color(204, 0, 0));
        thankYouLabel.setText("Thank You for Evaluating Character Writer!");

        buyButton.setText("Get it Now");
        // Each button listener keeps this dialog so that it can dispose it after handling the
        // click.
        buyButton.addActionListener(new BuyNowActionListener(this));

        logoLabel.setIcon(new ImageIcon("C:\\Documents and Settings\\user\\Desktop\\Java Apps\\CharacterWriter1\\logo_top.gif"));

        // The html prefix lets the label wrap its text, within the fixed 430-pixel width and
        // 91-pixel height set in the layouts below.
        descriptionLabel.setText("<html>This free trial version has no time limit.  However, printing and saving have been disabled in the unregistered version. Purchasing a registered version is easy.  Simply click the button below to go to our site or type \"vendor.example\" into your Web browser.  Thanks again for being part of Character Writer.");
        descriptionLabel.setVerticalAlignment(SwingConstants.TOP);

        tryButton.setText("Try Character Writer");
        tryButton.addActionListener(new CancelActionListener(this));

        final GroupLayout panelLayout = new GroupLayout(this.contentPanel);
        this.contentPanel.setLayout(panelLayout);
        // Horizontally: the buy button starts 182 pixels in and is 125 wide; the logo and try
        // button share a row pushed apart by a flexible gap, in a non-resizable group aligned with
        // the heading, which is indented 30 pixels; the description is indented 45; at least 25
        // pixels of trailing space follow.
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panelLayout.createSequentialGroup()
                    .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panelLayout.createSequentialGroup()
                            .addGap(182, 182, 182)
                            .addComponent(buyButton, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                        .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addGroup(panelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(logoLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(tryButton))
                            .addGroup(GroupLayout.Alignment.LEADING, panelLayout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addComponent(thankYouLabel)))
                        .addGroup(panelLayout.createSequentialGroup()
                            .addGap(45, 45, 45)
                            .addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 430, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(25, Short.MAX_VALUE))
        );
        // Vertically: heading, 11 pixels, description, a flexible gap of at least 35, then the
        // 36-pixel buy button, 43 pixels and the logo, with the try button aligned to the logo's
        // bottom edge.
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(thankYouLabel)
                    .addGap(11, 11, 11)
                    .addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                    .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(panelLayout.createSequentialGroup()
                            .addComponent(buyButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                            .addGap(43, 43, 43)
                            .addComponent(logoLabel))
                        .addComponent(tryButton))
                    .addContainerGap())
        );

        // The content pane holds only contentPanel, which stretches in both directions to fill the
        // dialog.
        final GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the dialog from the preferred sizes above; since resizing is off, this is its
        // final size.
        pack();
    }
}
