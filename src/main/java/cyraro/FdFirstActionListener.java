package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owner dialog's okButtonActionPerformed.
 */
final class FdFirstActionListener implements ActionListener {
    private FontDialog owner;

    FdFirstActionListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		this.owner.okButtonActionPerformed(e);
    }
}
