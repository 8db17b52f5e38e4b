package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owner dialog's cancelButtonActionPerformed.
 */
final class FdSecondActionListener implements ActionListener {
    private FontDialog owner;

    FdSecondActionListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		this.owner.cancelButtonActionPerformed(e);
    }
}
