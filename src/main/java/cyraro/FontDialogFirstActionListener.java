package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to FontDialog.access$000 with the owner dialog.
 */
final class FontDialogFirstActionListener implements ActionListener {
    private FontDialog owner;

    FontDialogFirstActionListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
		FontDialog.access$000(this.owner, e);
    }
}
