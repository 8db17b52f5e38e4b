package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Replace All button's {@code actionPerformed} events to the owning
 * {@link ReplaceAllDialog}.
 */
final class ReplaceAllButtonListener implements ActionListener {
    /**
     * This is the dialog whose replaceAllButtonActionPerformed receives every event. It is fixed
     * at construction.
     */
    private ReplaceAllDialog target;

    ReplaceAllButtonListener(ReplaceAllDialog target) {
        this.target = target;
    }

    /**
     * The handler is a static method of ReplaceAllDialog, so the dialog goes in as an explicit
     * argument rather than as the receiver.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Each event is passed through unchanged.
        ReplaceAllDialog.replaceAllButtonActionPerformed(target, e);
    }
}
