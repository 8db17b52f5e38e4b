package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to LicenseKeyDialog.access$000 with the owner dialog.
 */
final class LicenseKeyFirstActionListener implements ActionListener {
    private LicenseKeyDialog owner;

    LicenseKeyFirstActionListener(final LicenseKeyDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		LicenseKeyDialog.access$000(this.owner, e);
    }
}
