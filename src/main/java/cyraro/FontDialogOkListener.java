package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the owner dialog's okButtonActionPerformed.
 */
final class FontDialogOkListener implements ActionListener {
    private FontDialog owner;

    FontDialogOkListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		// Calls the handler on the dialog instance, and the event is passed along unchanged.
		this.owner.okButtonActionPerformed(e);
    }
}
