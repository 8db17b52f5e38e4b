/*
 * Modal dialog that collects a name and a license key. A caller presets name and licenseKey, calls
 * fillFields to show them, then displays the dialog. OK copies the field text back into those two
 * fields before disposing. Cancel disposes and leaves the fields unchanged, so the caller reads
 * them once the dialog closes.
 */
package cyraro;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

public final class LicenseKeyDialog extends JDialog
{
    JTextField nameField;
    JTextField keyField;
    /**
     * Package-visible so a caller can preset them before fillFields and read them afterwards; both
     * stay empty until set.
     */
    String name = "";
    String licenseKey = "";
    
    public LicenseKeyDialog(Frame frame, boolean modal)
    {
        super(frame, true);
        this.nameField = new JTextField();
        this.keyField = new JTextField();
        this.okButton = new JButton();
        this.cancelButton = new JButton();
        this.nameLabel = new JLabel();

        // 2 is DISPOSE_ON_CLOSE, so closing the window frees the dialog as Cancel does, without
        // copying the fields.
        this.setDefaultCloseOperation(2);
        this.setTitle("Enter License Key");
        this.setLocationByPlatform(true);
        this.setModal(true);
        this.setResizable(false);
        this.keyLabel = new JLabel();
        this.okButton.setText("OK");
        this.okButton.addActionListener(new OkButtonListener(this));
        this.cancelButton.setText("Cancel");
        this.cancelButton.addActionListener(new CancelButtonListener(this));
        this.keyLabel.setText("License Key:");
        this.nameLabel.setText("Name:");
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Horizontally the name and key rows each put a label before a field that prefers 371
        // pixels and can stretch. A fixed 33-pixel gap follows the name label. The two buttons sit
        // together at the trailing edge.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.keyLabel).addPreferredGap(ComponentPlacement.RELATED).addComponent(this.keyField, -1, 371, 32767)).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addComponent(this.okButton, -2, 65, -2).addPreferredGap(ComponentPlacement.RELATED).addComponent(this.cancelButton)).addGroup(layout.createSequentialGroup().addComponent(this.nameLabel).addGap(33, 33, 33).addComponent(this.nameField, -1, 371, 32767))).addContainerGap()));
        // Vertically the name row, key row and button row stack with baseline alignment inside
        // each row. Only the gap between the name and key rows can grow from 13 pixels.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.nameLabel).addComponent(this.nameField, -2, -1, -2)).addPreferredGap(ComponentPlacement.RELATED, 13, 32767).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.keyLabel).addComponent(this.keyField, -2, -1, -2)).addPreferredGap(ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.cancelButton).addComponent(this.okButton)).addContainerGap()));
        // pack sets the size from these preferred sizes; since resizing is off, that size holds.
        this.pack();
    }

    public final void fillFields()
    {
        this.nameField.setText(this.name);
        this.keyField.setText(this.licenseKey);
    }

    // Keeps the entered name and key, then closes the dialog
    void okButtonActionPerformed(ActionEvent event)
    {
        // Copies happen before dispose, so the caller finds the new values once the modal call
        // returns.
        this.name = this.nameField.getText();
        this.licenseKey = this.keyField.getText();
        this.dispose();
    }

    void cancelButtonActionPerformed(ActionEvent event)
    {
        // Discards edits: name and licenseKey keep whatever they held before.
        this.dispose();
    }

    private JButton cancelButton;
    private JLabel keyLabel;
    private JLabel nameLabel;
    private JButton okButton;
}
