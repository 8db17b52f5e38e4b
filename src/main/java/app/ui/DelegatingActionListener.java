package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards {@code actionPerformed} events to the owning
 * {@link ListPanel}.
 */
final class DelegatingActionListener implements ActionListener {
    /**
     * This is the panel whose jButton1ActionPerformed receives every event. It is fixed at
     * construction.
     */
    private ListPanel target;

    DelegatingActionListener(ListPanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Each event is passed through unchanged.
        target.jButton1ActionPerformed(e);
    }
}
