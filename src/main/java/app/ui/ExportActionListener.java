package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to ExportPanel's first static handler for the bound panel.
 */
final class ExportActionListener implements ActionListener {
    private ExportPanel owner;
    ExportActionListener(ExportPanel exportPanel) { owner = exportPanel; }
    @Override public final void actionPerformed(ActionEvent event) { ExportPanel.handleAction(owner, event); }
}
