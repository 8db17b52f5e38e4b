package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards {@code actionPerformed} events to the owning
 * {@link ReplaceAllDialog}.
 */
final class DelegatingActionListener implements ActionListener {
    /**
     * This is the dialog whose access$000 receives every event. It is fixed at
     * construction.
     */
    private ReplaceAllDialog target;

    DelegatingActionListener(ReplaceAllDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Each event is passed through unchanged.
        ReplaceAllDialog.access$000(target, e);
    }
}
