package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to ExportPanel's second static handler, kept apart from the first one.
 */
final class ExportSecondActionListener implements ActionListener {
    private ExportPanel owner;
    ExportSecondActionListener(ExportPanel exportPanel) { owner = exportPanel; }
    @Override public final void actionPerformed(ActionEvent event) { ExportPanel.handleSecondAction(owner, event); }
}
