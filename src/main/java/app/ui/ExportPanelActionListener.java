package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button's action events to EnneagramTypePanel's first static handler.
 */
final class ExportPanelActionListener implements ActionListener {
    private EnneagramTypePanel owner;
    ExportPanelActionListener(EnneagramTypePanel exportPanel) { owner = exportPanel; }
    @Override public final void actionPerformed(ActionEvent event) { EnneagramTypePanel.access$000(owner, event); }
}
