package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener of the size combo: holds the owner dialog but does nothing when the action fires.
 */
final class FontDialogSizeListener implements ActionListener {
    private FontDialog owner;

    FontDialogSizeListener(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    /**
     * A size choice fires this listener with no effect on the dialog or the combo.
     */
    public final void actionPerformed(final ActionEvent e) { }
}
