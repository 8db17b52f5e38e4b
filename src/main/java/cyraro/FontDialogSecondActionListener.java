package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to FontDialog.access$100 with the owner dialog.
 */
final class FontDialogSecondActionListener implements ActionListener {
    private FontDialog owner;

    FontDialogSecondActionListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		FontDialog.access$100(this.owner, e);
    }
}
