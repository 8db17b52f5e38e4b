package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the export button's action event to the export panel's handler.
 */
final class ExportButtonRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportButtonRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_btnExportActionPerformed(evt); }
}
