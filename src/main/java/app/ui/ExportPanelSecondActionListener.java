package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action events to EnneagramTypePanel's second static handler.
 */
final class ExportPanelSecondActionListener implements ActionListener {
    private EnneagramTypePanel owner;
    ExportPanelSecondActionListener(EnneagramTypePanel exportPanel) { owner = exportPanel; }
    @Override public final void actionPerformed(ActionEvent event) { EnneagramTypePanel.access$100(owner, event); }
}
