package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to EnneagramTypePanel's handler.
 */
final class EnneagramTypeGoBackListener implements ActionListener {
    private EnneagramTypePanel owner;
    EnneagramTypeGoBackListener(EnneagramTypePanel panel) { owner = panel; }
    /**
     * The handler only switches the frame to the tab named "Ennea1" and saves nothing.
     */
    @Override public final void actionPerformed(ActionEvent event) { EnneagramTypePanel.goBackButtonActionPerformed(owner, event); }
}
