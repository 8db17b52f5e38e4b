package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener of the font combo: holds the owner dialog but does nothing when the action fires.
 */
final class FontDialogFamilyListener implements ActionListener {
    private FontDialog owner;

    FontDialogFamilyListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    /**
     * Firing this listener has no effect on the dialog or on the combo.
     */
    public final void actionPerformed(final ActionEvent e) { }
}
