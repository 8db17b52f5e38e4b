/*
 * Registered on EnneagramTypePanel's Continue button in that panel's constructor. The static
 * handler it calls passes "Ennea3" to frame.showTab, and the event object is handed over
 * unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to EnneagramTypePanel's handler.
 */
final class EnneagramTypeContinueListener implements ActionListener {
    private EnneagramTypePanel owner;
    EnneagramTypeContinueListener(EnneagramTypePanel panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { EnneagramTypePanel.continueButtonActionPerformed(owner, event); }
}
