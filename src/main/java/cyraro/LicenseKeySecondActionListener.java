package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to LicenseKeyDialog.access$100 with the owner dialog.
 */
final class LicenseKeySecondActionListener implements ActionListener {
    private LicenseKeyDialog owner;

    LicenseKeySecondActionListener(final LicenseKeyDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		LicenseKeyDialog.access$100(this.owner, e);
    }
}
