package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds the owner dialog but does nothing when the action fires.
 */
final class FdNoOpActionListener2 implements ActionListener {
    private FontDialog owner;

    FdNoOpActionListener2(final FontDialog owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) { }
}
