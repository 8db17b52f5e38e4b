/*
 * Disposes the given replace dialog on any action, ignoring the event itself.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReplaceAllCloseListener implements ActionListener {
    private ReplaceAllDialog target;

    ReplaceAllCloseListener(ReplaceAllDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Matches the title-bar close, as the dialog uses DISPOSE_ON_CLOSE.
        target.dispose();
    }
}
