package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to ExitConfirmDialog.access$100 together with its
 * dialog.
 */
final class ExitConfirmActionRelay implements ActionListener {
    private ExitConfirmDialog target;
    
    ExitConfirmActionRelay(final ExitConfirmDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        ExitConfirmDialog.access$100(this.target, actionEvent);
    }
}
