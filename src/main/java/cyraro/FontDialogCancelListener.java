package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the owner dialog's cancelButtonActionPerformed.
 */
final class FontDialogCancelListener implements ActionListener {
    private FontDialog owner;

    FontDialogCancelListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		// Unlike the MainFrame relays, this calls an instance method on the dialog itself.
		this.owner.cancelButtonActionPerformed(e);
    }
}
