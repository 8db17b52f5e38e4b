/*
 * Holds a LicenseKeyDialog fixed at construction and calls that dialog's instance method
 * okButtonActionPerformed with each event exactly as received, adding no checks.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owner dialog's okButtonActionPerformed.
 */
final class OkButtonListener implements ActionListener {
    private LicenseKeyDialog owner;

    OkButtonListener(final LicenseKeyDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		this.owner.okButtonActionPerformed(e);
    }
}
