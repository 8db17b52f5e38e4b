package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Basic option's action event to the export panel's handler.
 */
final class ExportBasicActionRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportBasicActionRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optBasicActionPerformed(evt); }
}
